/*
 * Shows a scrollable three-column grid of 123 remote image URLs, with a sticky banner ad at the
 * bottom, a rate-the-app prompt, a link to the developer's Play Store page and a link to InfoPage.
 * onCreate does all the setup: edge-to-edge insets, a one-shot layout listener that loads the
 * banner once the container has been measured, the rating monitor, the click handlers, and the
 * list and adapter. The interstitial methods share static state with MainActivity: a click
 * counter, the cached ad and the loader. reloadInterstitialAds must run before loadInterstitialAd,
 * because the loader it creates is what loadInterstitialAd checks for. onDestroy releases the
 * banner and detaches and clears the shared loader.
 */
package com.Telsalor.strawberry;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.Telsalor.strawberry.databinding.ActivitySecongPageBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import hotchemi.android.rate.AppRate;
import hotchemi.android.rate.OnClickButtonListener;

import java.util.ArrayList;

public class SecongPage extends AppCompatActivity {

     /**
      * Image URLs for the grid, filled once in onCreate and handed to the adapter; a new activity
      * instance starts with an empty list, so the entries are not duplicated when the page is
      * reopened.
      */
     ArrayList<String> imgArrylist = new ArrayList<>();

    private ActivitySecongPageBinding mBinding;
    /**
     * The banner view that loadBannerAd returns, which is the same object as
     * mBinding.adContainerView; it stays null until the first global layout pass, so every use is
     * null-checked.
     */
    private BannerAdView mediation_banner_yandex = null;



    /**
     * The layout id passed here is set as content by the superclass's onCreate, and the
     * setContentView call in onCreate then replaces it with the binding's root.
     */
    public SecongPage() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySecongPageBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Настройка для Windows Insets
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // With the decor no longer fitting system windows, content is drawn under the bars, so the
        // top inset pads the header text and the bottom inset pads frame1; the insets are returned
        // unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            mBinding.textMore1.setPadding(0, insets.top, 0, 0);
            mBinding.frame1.setPadding(0, 0, 0, insets.bottom);
            return windowInsets;
        });
        // Yandex Ad

        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener before doing anything else makes this body run only on the
                // first layout pass; without it, every later layout would create and load another
                // banner request.
                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // By now the container has a real width, so getAdSize measures the view instead of
                // falling back to the screen width.
                mediation_banner_yandex = loadBannerAd(getAdSize());
            }
        });
        // Set the height of the SpaceAdsSecondPage to match the height of the ad
        mBinding.SpaceAdsSecondPage.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        // The height set on the line above comes from getAdSize called before layout, when the
        // container width is still 0, so it is based on the full screen width; requestLayout makes
        // the space take that height so room is kept for the banner before the ad arrives.
        mBinding.SpaceAdsSecondPage.requestLayout();


        // Kнопка оценки
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)
                .setShowLaterButton(true)
                .setDebug(false)
                .setOnClickButtonListener(new OnClickButtonListener() { // callback listener.
                    @Override
                    public void onClickButton(int which) {
                        // The AppRate chain above counts launches through monitor() and then shows
                        // the dialog once the thresholds (zero install days, three launches,
                        // one-day reminder) are met; this callback only logs the index of the
                        // button the user pressed.
                        Log.d(SecongPage.class.getName(), Integer.toString(which));
                    }
                })
                .monitor();

        // Показать диалог рейтинга, если условия выполняются.
        AppRate.showRateDialogIfMeetsConditions(this);


        // Исходный код по переключению на то или иное действие
        mBinding.textGoMarketSecondPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW with an https Play Store URL opens the developer's catalogue page.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
                // setPackage restricts resolution to the Play Store app, so no browser or other
                // app can receive this intent.
                intent.setPackage("com.android.vending");
                startActivity(intent);
            }
        }
        );

        mBinding.PrivacyClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens InfoPage on top of this activity; nothing is passed in the intent.
                Intent intent  = new Intent(SecongPage.this,InfoPage.class);
                startActivity(intent);
            }
        }
        );

        // The list is filled in order from strawberry1 to strawberry123, so the adapter position
        // equals the file number minus one; for example, position 0 is strawberry1.jpg and
        // position 122 is strawberry123.jpg.
        imgArrylist.add("https://images.example/strawberry/strawberry1.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry2.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry3.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry4.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry5.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry6.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry7.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry8.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry9.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry10.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry11.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry12.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry13.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry14.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry15.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry16.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry17.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry18.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry19.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry20.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry21.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry22.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry23.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry24.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry25.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry26.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry27.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry28.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry29.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry30.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry31.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry32.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry33.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry34.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry35.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry36.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry37.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry38.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry39.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry40.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry41.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry42.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry43.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry44.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry45.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry46.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry47.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry48.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry49.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry50.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry51.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry52.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry53.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry54.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry55.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry56.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry57.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry58.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry59.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry60.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry61.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry62.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry63.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry64.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry65.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry66.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry67.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry68.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry69.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry70.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry71.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry72.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry73.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry74.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry75.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry76.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry77.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry78.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry79.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry80.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry81.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry82.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry83.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry84.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry85.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry86.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry87.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry88.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry89.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry90.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry91.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry92.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry93.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry94.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry95.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry96.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry97.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry98.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry99.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry100.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry101.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry102.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry103.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry104.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry105.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry106.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry107.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry108.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry109.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry110.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry111.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry112.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry113.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry114.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry115.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry116.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry117.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry118.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry119.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry120.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry121.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry122.jpg");
        imgArrylist.add("https://images.example/strawberry/strawberry123.jpg");

        // Three columns per row, so the 123 entries fill 41 full rows.
        mBinding.rcvMain.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter receives this same list instance, so changing the list later would also
        // change what the adapter holds.
        RecyclerViewAdapter itemAdapter = new RecyclerViewAdapter(SecongPage.this, imgArrylist);
        mBinding.rcvMain.setAdapter(itemAdapter);


    }

    // Показ ADS

    public void showInterstitial() {
        // The counter is static on MainActivity, so clicks on every screen that uses it add up
        // together rather than restarting at zero on each screen.
        MainActivity.clickCounterAd++;

        // Only every second call goes further: the first call makes the counter 1 and does
        // nothing, and the second makes it 2, shows the cached ad if there is one and then
        // requests a new one.
        if (MainActivity.clickCounterAd % 2 == 0) {

            // The cached ad can be null when no load has succeeded yet; in that case nothing is
            // shown, but the reload below still runs.
            if (MainActivity.mInterstitialAd != null) {

                // Показываем рекламу
                MainActivity.mInterstitialAd.show(SecongPage.this);
            }
            // Перезагружаем рекламу
            reloadInterstitialAds();
        }

    }

    // Перезагрузка ADS
    public void reloadInterstitialAds() {
        // Проверяем, не уничтожена ли активность
        if (!isDestroyed()) {
            // A new loader is created on every reload and stored in MainActivity's static field,
            // replacing the old one; it is built with this activity as its context.
            MainActivity.mInterstitialAdLoader = new InterstitialAdLoader(this);
            // The listener is attached before loadInterstitialAd runs so that a fast result is not
            // missed; a successful load overwrites the shared cached ad that showInterstitial
            // shows on its next even call.
            MainActivity.mInterstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    // Кэшируем экземпляр InterstitialAd, который передается в обратный вызов.
                    MainActivity.mInterstitialAd = interstitialAd;
                    // Logged at error level under the same tag as the failure messages, so all
                    // interstitial events can be filtered by one tag.
                    Log.e("CheckAds", "InterstitialAD is loaded on SecongPage");
                }

                @Override
                public void onAdFailedToLoad(@NonNull AdRequestError error) {
                    // Обработка ошибок загрузки рекламы.
                    Log.e("CheckAds", "Failed to load interstitial ad: " + error.getDescription());
                }
            });
            // Here the loader was assigned just above, so the null check inside loadInterstitialAd
            // always passes on this path.
            loadInterstitialAd();
        } else {
            // A destroyed activity must not become the context of a new loader, so neither the
            // loader nor the listener is touched here.
            Log.e("CheckAds", "SecongPage is destroyed, not loading the interstitial ad");
        }
    }

    // Метод для загрузки рекламы
    public void loadInterstitialAd() {
        // Объект AdRequestConfiguration.
        if (MainActivity.mInterstitialAdLoader != null) {
            // The request is built from the interstitial unit id in string resources; each call
            // builds a new configuration.
            final AdRequestConfiguration adRequestConfiguration =
                    new AdRequestConfiguration.Builder(getResources().getString(R.string.Interstitial_Ad_Unit_ID)).build();
            // Loading is asynchronous, and the result arrives in whichever listener is set on the
            // shared loader at that time.
            MainActivity.mInterstitialAdLoader.loadAd(adRequestConfiguration);
        }
    }


    // Дополнительные настройки для баннера Yandex
    private BannerAdSize getAdSize() {
        // Width comes from the container once it is laid out; before layout getWidth returns 0,
        // and the full screen width in pixels is used instead.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int adWidthPixels = mBinding.adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Pixels are converted to density-independent units because stickySize takes a dp width;
        // for example, 1080 px at density 2.75 gives 392.7, which rounds to 393.
        int adWidth = Math.round(adWidthPixels / displayMetrics.density);
        return BannerAdSize.stickySize(this, adWidth);
    }

    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        // The container view in the layout is itself the banner, so no view is added at runtime
        // and the size, unit id and listener are set on it directly.
        final BannerAdView mBannerAdView = mBinding.adContainerView;
        mBannerAdView.setAdSize(adSize);
        mBannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID));
        mBannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // Вызывается при загрузке рекламных данных в баннерное объявление.
                // В методе getAdSize измеряются размеры контейнера и значение ширины передается при создании экземпляра функции BannerAdSize.

                 if (isDestroyed()) {
                    // Activity которое связано с рекламой уничтожена

                    if (mediation_banner_yandex != null){
                        // The banner load finishes asynchronously, possibly after the activity has
                        // gone; in that case the just-loaded banner is destroyed here rather than
                        // kept on a dead screen.
                        mediation_banner_yandex.destroy();
                    }
                }

            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                // Обработка ошибок
            }

            @Override
            public void onAdClicked() {
                // Получаем клик пользователя
            }

            @Override
            public void onLeftApplication() {
                // вызывается, когда фокус пользователя покинул приложение
            }

            @Override
            public void onReturnedToApplication() {
                // вызываеться, когда пользователь вернулся в приложение
            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {
                // вызываеться, когда пользователь увидел рекламу.
            }
        });
        // Создание объекта с параметрами показа баннера.
        final AdRequest adRequest = new AdRequest.Builder().build();

        // Загрузка рекламы
        mBannerAdView.loadAd(adRequest);

        // The returned view is stored in mediation_banner_yandex, which is what onAdLoaded and
        // onDestroy use to destroy it.
        return mBannerAdView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner and the static loader's listener both hold this activity, so both are
        // released here.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
        // After this, loadInterstitialAd does nothing until reloadInterstitialAds creates a new
        // loader; the cached ad in MainActivity.mInterstitialAd is left in place.
        if (MainActivity.mInterstitialAdLoader != null) {
            MainActivity.mInterstitialAdLoader.setAdLoadListener(null);
            MainActivity.mInterstitialAdLoader = null;
        }
    }

}
