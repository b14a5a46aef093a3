/*
 * Shows a country and region picker. initData reads country.json from assets into a
 * PhoneCountryBean and tags each country with the uppercase first letter of its pinyin. init then
 * wires the list, the side letter bar and click handling. Touching a letter scrolls to the first
 * entry in that section, and tapping an entry returns its zh and code extras with RESULT_OK and
 * finishes. filterData rebuilds the shown list sorted by PinyinComparator, so init creates the
 * comparator and adapter before calling it.
 */
package com.talromex.fm.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.talromex.fm.adapter.PhoneCountryListAdapter;
import com.talromex.fm.bean.PhoneCountryBean;
import com.talromex.fm.databinding.ActPhoneCountryBinding;
import com.talromex.fm.utils.PinYinUtils;
import com.talromex.fm.views.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhoneCountryActivity extends FragmentActivity {

    private ActPhoneCountryBinding bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bind = ActPhoneCountryBinding.inflate(getLayoutInflater());
        setContentView(bind.getRoot());
        // initData runs after setContentView because it reads bind's views, and bind is assigned
        // just above.
        initData();
        ImmersionBar.with(this).statusBarColor("#ffffff").fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    //区划列表
    private LinearLayoutManager manager;

    //区划列表适配器
    private PhoneCountryListAdapter phoneCountryListAdapter;
    //按拼音排序的比较器
    private PinyinComparator pinyinComparator;

    /**
     * Value of the optional "type" extra, passed on to the adapter. It stays null when the Intent
     * has no extras.
     */
    private String mType;

    /**
     * Parsed contents of country.json. filterData reads its country list on every call, and
     * filledData has already written letters into those same objects.
     */
    private PhoneCountryBean bean;

    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mType = extras.getString("type");
        }

        bind.tvTitle.setText("国家地区");
        String name = "country.json";
        String json = ResourceUtils.readAssets2String(name);
        Gson gson = new Gson();
        bean = gson.fromJson(json, PhoneCountryBean.class);
        init(filledData(bean.getCountry()));
    }

    public void init(List<PhoneCountryBean.Country> list) {
        // Created first because filterData, called later in this method, sorts with it.
        pinyinComparator = new PinyinComparator();
        bind.sideBar.setTextView(bind.dialog);

        //设置右侧触摸监听
        bind.sideBar.setOnTouchingLetterChangedListener(s -> {
            //该字母首次出现的位置
            int position = phoneCountryListAdapter.getPositionForSection(s.charAt(0));
            // position is -1 when no entry carries that letter, and then the list stays where it
            // is. Otherwise that section's first row is scrolled to the top with zero offset.
            if (position != -1) {
                manager.scrollToPositionWithOffset(position, 0);
            }
        });
        // The letter listener only reads manager when a letter is touched, so creating manager
        // after registering the listener still works.
        manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        bind.rvList.setLayoutManager(manager);
        phoneCountryListAdapter = new PhoneCountryListAdapter();
        phoneCountryListAdapter.submitList(list);
        bind.rvList.setAdapter(phoneCountryListAdapter);
        phoneCountryListAdapter.setType(mType);
        // An empty filter matches every country, because indexOf("") returns 0 for any name. This
        // call therefore replaces the submitted list with all countries sorted by pinyin.
        filterData("");
        phoneCountryListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent();
            // Reads the tapped item from the adapter's current items, which after filterData are
            // in sorted order, not the order of country.json.
            intent.putExtra("zh", phoneCountryListAdapter.getItems().get(position).getZh());
            intent.putExtra("code", phoneCountryListAdapter.getItems().get(position).getCode());
            setResult(RESULT_OK, intent);
            finish();
            return null;
        });
        bind.back.setOnClickListener(view -> finish());
    }

    /**
     * 为RecyclerView填充数据
     */
    private List<PhoneCountryBean.Country> filledData(List<PhoneCountryBean.Country> countries) {

        // Updates each Country in place and returns the same list, so bean's list carries the
        // letters too.
        for (int i = 0; i < countries.size(); i++) {
            //汉字转换成拼音
            String pinyin = PinYinUtils.getPingYin(countries.get(i).getZh());

            // Example: a name whose pinyin starts with 'z' gives sortString "Z" and letters "Z". A
            // first character outside A to Z, such as a digit, files the country under "#".
            String sortString = pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                countries.get(i).setLetters(sortString.toUpperCase());
            } else {
                countries.get(i).setLetters("#");
            }
        }
        return countries;
    }

    /**
     * 根据传入的值来过滤数据并更新RecyclerView
     */
    private void filterData(String filterStr) {
        List<PhoneCountryBean.Country> filterList = new ArrayList<>();
        for (PhoneCountryBean.Country country : bean.getCountry()) {
            String name = country.getZh();
            // A country is kept when the filter appears anywhere in its name, or when its initials
            // start with the filter. The initials are checked as returned, lowercased and
            // uppercased, so both "bj" and "BJ" match, while a mixed-case filter only matches
            // initials in exactly that case.
            if ((name.indexOf(filterStr) != -1)
                    || PinYinUtils.getFirstSpell(name).startsWith(filterStr)
                    || PinYinUtils.getFirstSpell(name).toLowerCase().startsWith(filterStr)
                    || PinYinUtils.getFirstSpell(name).toUpperCase().startsWith(filterStr)) {
                filterList.add(country);
            }
        }
        // 根据a-z进行排序
        Collections.sort(filterList, pinyinComparator);
        // Hands the sorted subset to the adapter. The click handler indexes the adapter's items by
        // position, so its results follow this list.
        phoneCountryListAdapter.updateList(filterList);
    }
}
