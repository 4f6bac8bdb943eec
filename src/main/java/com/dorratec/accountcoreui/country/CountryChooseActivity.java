/*
 * Lets the user pick a country from a one-column list split into sections, with a side index bar
 * that jumps to a section, and hands the choice back to the caller. The start methods pass a
 * light/dark mode int and an optional title text, and they request REQUEST_CODE_PICK. onCreate
 * reads those extras, binds the layout, then sets up the status bar, dark mode, the list and the
 * listeners in that order. A tapped row is returned under the key "CountryInfo" with
 * RESULT_PICKED, and the caller reads it back with parsePickedCountry. The scrollPending flag
 * links the side-bar handler to the list's scroll listener.
 */
package com.dorratec.accountcoreui.country;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.activity.ActivityUtil;
import com.dorratec.accountcore.AccountConfig;
import com.dorratec.vega.R;
import com.dorratec.common.util.DensityUtils;
import com.dorratec.common.util.StatusBarUtil;
import countries.CountryAdapter;
import country.CountryDataLoader;
import accountui.databinding.CountryChooseBinding;
import androidx.core.content.ContextCompat;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class CountryChooseActivity extends AppCompatActivity {
    /**
     * Request code used by every start method; parsePickedCountry accepts results only when they
     * carry it.
     */
    public static final int REQUEST_CODE_PICK = 100;

    /**
     * Set only when a country row was tapped; leaving by the back button keeps the Activity's
     * default result, so parsePickedCountry returns null.
     */
    public static final int RESULT_PICKED = 200;
    /**
     * Values for the EXTRA_IS_BLACK_BG int; onCreate treats any value other than MODE_DARK as
     * light.
     */
    public static final int MODE_LIGHT = 0;

    public static final int MODE_DARK = 1;
    /**
     * 是否使用页面黑色背景
     */
    public static final String EXTRA_IS_BLACK_BG = "extra_is_black_bg";

    /**
     * 自定义标题的语言字符串
     */
    public static final String EXTRA_LANGUAGE = "extra_language";
    /**
     * Created in onCreate; every setup method below dereferences it, so none of them may run
     * before setContentView.
     */
    public CountryChooseBinding binding;
    public CountryAdapter adapter;
    /**
     * Read from the Intent in onCreate before any setup method uses it.
     */
    public boolean darkMode;

    //定位后是否需要再滚动一屏
    public boolean scrollPending;
    /**
     * Kept as a field so the side-bar handler can ask which rows are on screen.
     */
    public GridLayoutManager layoutManager;

    /**
     * The binding variable lets the layout switch its background between the dark and light page
     * colors.
     */
    private void applyDarkMode() {
        binding.setBlackBackground(darkMode);

    }

    private void setupRecyclerView() {
        // The list is flat and holds section header rows (TYPE_SESSION) mixed with country rows.
        List<CountryInfo> data = CountryDataLoader.load(getResources());
        adapter = new CountryAdapter(darkMode);
        adapter.setData(data);
        // LinkedHashSet drops repeated section names but keeps the order in which the headers
        // appear, so the side bar lists them in list order.
        Set<String> sections = new LinkedHashSet<>(data.size());
        for (CountryInfo countryInfo : data) {
            if (CountryInfo.TYPE_SESSION == countryInfo.getType()) {
                sections.add(countryInfo.getSession());
            }
        }
        binding.sbIndicator.setSideBarSessions(sections.toArray(new String[0]));
        binding.sbIndicator.setDarkMode(darkMode);
        //每行一个国家
        layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setSpanCount(1);
        binding.rvCountry.setLayoutManager(layoutManager);
        binding.rvCountry.setAdapter(adapter);

        // The title is replaced only when the extra is non-empty; otherwise the layout's own title
        // stays.
        String language = getIntent().getStringExtra(EXTRA_LANGUAGE);
        if (!TextUtils.isEmpty(language)) {
            binding.tvTitle.setText(language);
        }
    }

    /**
     * Returns null unless both codes match and data is non-null. For example, RESULT_PICKED
     * arriving with a different request code still yields null. The key must match the one used in
     * setResultAndFinish.
     */
    public static CountryInfo parsePickedCountry(int requestCode, int resultCode, Intent data) {
        CountryInfo countryInfo = null;
        if ((RESULT_PICKED == resultCode) && (REQUEST_CODE_PICK == requestCode) && null != data) {
            countryInfo = data.getParcelableExtra("CountryInfo");
        }
        return countryInfo;
    }

    /**
     * Needs adapter and layoutManager, so it must run after setupRecyclerView.
     */
    public final void setupListeners() {
        adapter.setOnItemClick(this::setResultAndFinish);
        binding.sbIndicator.setOnTouchingSessionChangedListener(session -> {
            List<CountryInfo> data = adapter.getData();
            // Stays -1 when no header row matches the touched section, and then nothing scrolls.
            int index = -1;
            for (CountryInfo info : data) {
                if (CountryInfo.TYPE_SESSION == info.getType() && info.getSession().equals(session)) {
                    // indexOf looks the row up again by equality and gives the position of the
                    // first equal element.
                    index = data.indexOf(info);
                    break;
                }
            }
            if (index >= 0) {
                int firstPos = layoutManager.findFirstVisibleItemPosition();
                int lastPos = layoutManager.findLastVisibleItemPosition();
                // The target is at or above the first visible row, so scrollToPosition puts it at
                // the top edge.
                if (index <= firstPos) {
                    //已经滚动到当前国家
                    binding.rvCountry.scrollToPosition(index);
                } else if (index <= lastPos) {
                    //已经显示在屏幕中

                    //获取要置顶的项的顶部离RecyclerView顶部的距离
                    int top = binding.rvCountry.getChildAt(index - firstPos).getTop();
                    // getChildAt counts only attached children, so the target's view is at index -
                    // firstPos. For example, with first visible 10 and target 13, child 3 is used,
                    // and a top of 240 px scrolls the list by 240.
                    binding.rvCountry.scrollBy(0, top);
                } else {
                    //未显示在屏幕中,滚动到置顶位置，然后再滚动一屏
                    binding.rvCountry.scrollToPosition(index);
                    // The target is below the screen, so scrollToPosition only brings it into view
                    // near the bottom; the flag makes the scroll listener push it further up.
                    scrollPending = true;
                }
            }

        });
        binding.rvCountry.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // 定位后再滚动一屏
                int height = recyclerView.getHeight();
                if (scrollPending) {
                    scrollPending = false;
                    // The flag is cleared before scrollBy so that the scroll this call causes does
                    // not repeat the jump. The list moves down by its own height less 40 dp.
                    recyclerView.scrollBy(0, height - DensityUtils.dpToPx(40));
                }
            }
        });

    }

    /**
     * A null country finishes without setting any result.
     */
    private void setResultAndFinish(View view, int pos, CountryInfo countryInfo) {
        if (countryInfo != null) {
            Intent data = new Intent();
            data.putExtra("CountryInfo", countryInfo);
            setResult(CountryChooseActivity.RESULT_PICKED, data);
        }
        ActivityUtil.finish(this);
    }

    /**
     * Tablets get a status bar in the page color, with icon contrast chosen from darkMode. Phones
     * hide the status bar and use a 56 dp title bar with 3 dp side-bar margins.
     */
    public final void setupStatusBar() {
        if (DensityUtils.isTablet(this)) {
            StatusBarUtil.setStatusBarColor(getWindow(), ContextCompat.getColor(this, darkMode ?
                    R.color.pageBgDark : R.color.pageBgLight));
            StatusBarUtil.setLightStatusBarIcons(getWindow(), !darkMode);
            StatusBarUtil.setNavigationBarColor(getWindow(), ContextCompat.getColor(this, R.color.textDark));
        } else {
            StatusBarUtil.setStatusBarVisible(getWindow(), false);
            ViewGroup.LayoutParams layoutParams = binding.viewTitle.getLayoutParams();
            layoutParams.height = DensityUtils.dpToPx(56);
            binding.viewTitle.setLayoutParams(layoutParams);
            ConstraintLayout.LayoutParams titleLayoutParams =
                    (ConstraintLayout.LayoutParams) binding.sbIndicator.getLayoutParams();
            titleLayoutParams.topMargin = DensityUtils.dpToPx(3);
            titleLayoutParams.bottomMargin = DensityUtils.dpToPx(3);
            binding.sbIndicator.setLayoutParams(titleLayoutParams);
        }
    }

    /**
     * Like the tablet branch of setupStatusBar, but it uses the global AccountConfig theme because
     * it runs before darkMode is read. On tablets, setupStatusBar later overwrites these colors
     * with the Intent's mode.
     */
    public final void applyStatusBarTheme() {
        StatusBarUtil.setStatusBarColor(getWindow(), ContextCompat.getColor(this, AccountConfig.isDarkTheme() ?
                R.color.pageBgDark : R.color.pageBgLight));
        StatusBarUtil.setLightStatusBarIcons(getWindow(), !AccountConfig.isDarkTheme());
        StatusBarUtil.setNavigationBarColor(getWindow(), ContextCompat.getColor(this, R.color.textDark));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (DensityUtils.isTablet(this)) {
            applyStatusBarTheme();
        } else {
            StatusBarUtil.setStatusBarVisible(getWindow(), false);
        }
        // True only when the extra equals MODE_DARK; a missing extra falls back to MODE_LIGHT.
        darkMode = MODE_DARK == getIntent().getIntExtra(EXTRA_IS_BLACK_BG, MODE_LIGHT);
        binding = DataBindingUtil.setContentView(this, R.layout.me_country_act);
        binding.setClick(new BackClickHandler());
        // Runs after the binding exists because the phone branch resizes bound views.
        setupStatusBar();
        applyDarkMode();
        setupRecyclerView();
        setupListeners();
    }

    /**
     * No language extra is passed, so the layout's default title stays.
     */
    public static void start(Activity activity, int darkMode) {
        Intent intent = new Intent(activity, CountryChooseActivity.class);
        intent.putExtra(EXTRA_IS_BLACK_BG, darkMode);
        activity.startActivityForResult(intent, REQUEST_CODE_PICK);
    }

    public static void start(Activity activity, int darkMode, String language) {
        Intent intent = new Intent(activity, CountryChooseActivity.class);
        intent.putExtra(EXTRA_IS_BLACK_BG, darkMode);
        intent.putExtra(EXTRA_LANGUAGE, language);
        activity.startActivityForResult(intent, REQUEST_CODE_PICK);
    }

    /**
     * 从fragment启动
     *
     * @param darkMode 是否使用黑暗模式
     */
    public static void startFromFragment(Fragment fragment, int darkMode, String language) {
        // Started through the fragment, so the result is delivered to the fragment's
        // onActivityResult.
        Intent intent = new Intent(fragment.requireContext(), CountryChooseActivity.class);
        intent.putExtra(EXTRA_IS_BLACK_BG, darkMode);
        intent.putExtra(EXTRA_LANGUAGE, language);
        fragment.startActivityForResult(intent, REQUEST_CODE_PICK);
    }

    /**
     * Bound into the layout through setClick; onBackClick finishes without setting a result.
     */
    public class BackClickHandler {
        public void onBackClick(View view) {
            ActivityUtil.finish(CountryChooseActivity.this);
        }
    }
}
