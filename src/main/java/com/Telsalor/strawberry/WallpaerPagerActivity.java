/*
 * Shows one image from a list as a swipeable pager, starting at the position it was opened with,
 * with a sticky banner ad at the bottom, a Play Store developer-page link and a back button.
 * onCreate reads the list and start index from the intent extras "list" and "pos" and gives them
 * to PagerAdapter. The banner is loaded from a one-shot layout listener once its container has a
 * width, and onDestroy releases it.
 */
package com.Telsalor.strawberry;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.Telsalor.strawberry.databinding.ActivityWallpaerPagerBinding;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

import java.util.ArrayList;

public class WallpaerPagerActivity extends AppCompatActivity {
    /**
     * Start index read from the "pos" extra; it defaults to 0 when the extra is absent.
     */
    int pos;
    /**
     * Replaced in onCreate by the list from the intent, so this empty list is used only until
     * then.
     */
    ArrayList<String> allImageList = new ArrayList<>();
    private ActivityWallpaerPagerBinding mBinding;

    private BannerAdView mediation_banner_yandex = null;


    /**
     * The layout id passed here is set as content by the superclass's onCreate, and then replaced
     * by the binding's root through setContentView.
     */
    public WallpaerPagerActivity() {
        super(R.layout.activity_wallpaer_pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityWallpaerPagerBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        // Настройка для Windows Insets
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Edge-to-edge drawing: the top bar inset pads textMore2 and the bottom inset pads frame2;
        // the insets are returned unconsumed so other views still get them.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot(), (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            mBinding.textMore2.setPadding(0, insets.top, 0, 0);
            mBinding.frame2.setPadding(0, 0, 0, insets.bottom);
            return windowInsets;
        });
        // Загрузка YandexAd

        mBinding.adContainerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so only one banner is loaded however many
                // layout passes follow.
                mBinding.adContainerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mediation_banner_yandex = loadBannerAd(getAdSize());
            }
        });
        // Set the height of the spaceAdFullWallpaper to match the height of the ad
        mBinding.spaceAdFullWallpaper.getLayoutParams().height = getAdSize().getHeightInPixels(this);
        // The spacer height is computed before layout from the screen width, reserving room for
        // the sticky banner before the ad loads.
        mBinding.spaceAdFullWallpaper.requestLayout();


        pos = getIntent().getIntExtra("pos", 0);
        // getStringArrayListExtra returns null when the "list" extra is missing, and that value
        // goes to PagerAdapter unchanged.
        allImageList = getIntent().getStringArrayListExtra("list");

        PagerAdapter adapter = new PagerAdapter(WallpaerPagerActivity.this, allImageList);
        mBinding.viewPager.setAdapter(adapter);
        // The position is set after the adapter is attached, because the pager needs an adapter to
        // move to a page; a position past the end is handled by ViewPager itself.
        mBinding.viewPager.setCurrentItem(pos);


        mBinding.textButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // setPackage limits this Play Store URL to the Play Store app, so no browser can
                // handle it.
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
                intent.setPackage("com.android.vending");
                startActivity(intent);

            }
        }
        );

        mBinding.linerImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The on-screen back button behaves like the system back press and finishes this
                // page.
                onBackPressed();
            }
        });


    }

    // Дополнительные настройки для баннера Yandex
    private BannerAdSize getAdSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int adWidthPixels = mBinding.adContainerView.getWidth();
        if (adWidthPixels == 0) {
            adWidthPixels = displayMetrics.widthPixels;
        }
        // Pixels are divided by density to get dp; for example, 720 px at density 2.0 is 360 dp.
        int adWidth = Math.round(adWidthPixels / displayMetrics.density);
        return BannerAdSize.stickySize(this, adWidth);
    }

    private BannerAdView loadBannerAd(BannerAdSize adSize) {
        final BannerAdView mBannerAdView = mBinding.adContainerView;
        mBannerAdView.setAdSize(adSize);
        mBannerAdView.setAdUnitId(getResources().getString(R.string.Banner_Ad_Unit_ID
));
        mBannerAdView.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                // Вызывается при загрузке рекламных данных в баннерное объявление.
                // В методе getAdSize измеряются размеры контейнера и значение ширины передается при создании экземпляра функции BannerAdSize.

                if (isDestroyed()) {
                    // Activity которое связано с рекламой уничтожена

                    if (mediation_banner_yandex != null) {
                        // The load finished after the activity was destroyed, so the loaded banner
                        // is released here.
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

        return mBannerAdView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is null when the first layout pass never ran, so no banner was created.
        if (mediation_banner_yandex != null) {
            mediation_banner_yandex.destroy();
        }
    }

}
