// Stand-in for CityPicker (com.zaaach.citypicker), which no registry serves: only the members this app calls.
package com.zaaach.citypicker;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.sylelin.cloudlearn.data.CityData;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The city list: the located city and a "locate again" row on top, then every city of the app's
 * CityData under its province, filtered by the search box. A tap on a city reports it and closes.
 */
public class CityPickerDialogFragment extends DialogFragment {

    private static final String ARG_ANIMATION = "animation";
    private static final int ROW_LOCATED = 0;
    private static final int ROW_RELOCATE = 1;
    private static final int ROW_PROVINCE = 2;
    private static final int ROW_CITY = 3;

    private final List<City> allCities = new ArrayList<>();
    private final List<Object[]> rows = new ArrayList<>();
    private LocatedCity locatedCity;
    private int locateState = CityPicker.LOCATE_SUCCESS;
    private boolean locating;
    private OnPickListener onPickListener;
    private String filter = "";
    private BaseAdapter adapter;

    public static CityPickerDialogFragment newInstance(boolean animation) {
        CityPickerDialogFragment fragment = new CityPickerDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_ANIMATION, animation);
        fragment.setArguments(args);
        return fragment;
    }

    void setOnPickListener(OnPickListener listener) {
        onPickListener = listener;
    }

    void setLocatedCity(LocatedCity city, int state) {
        if (state == CityPicker.LOCATE_SUCCESS) {
            locatedCity = city;
        }
        locateState = state;
        locating = false;
        if (adapter != null) {
            buildRows();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Light_NoTitleBar);
        readCities();
    }

    /**
     * Cities come from the app's CityData JSON in file order, grouped under their provinces; the
     * library instead reads its own bundled city database, sorts by pinyin, and offers hot cities
     * and a letter index, none of which this stub has.
     */
    private void readCities() {
        allCities.clear();
        try {
            JSONArray provinces = new JSONObject(CityData.getJson()).getJSONArray("data");
            for (int p = 0; p < provinces.length(); p++) {
                JSONObject province = provinces.getJSONObject(p);
                String provinceName = province.getString("name");
                JSONArray cities = province.getJSONArray("city");
                for (int c = 0; c < cities.length(); c++) {
                    allCities.add(new City(cities.getJSONObject(c).getString("name"), provinceName, ""));
                }
            }
        } catch (JSONException e) {
            throw new IllegalStateException("unreadable city data", e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        int pad = dp(12);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(getContext());
        title.setText("选择城市");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setTextColor(Color.BLACK);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView cancel = new TextView(getContext());
        cancel.setText("取消");
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
        bar.addView(cancel);
        root.addView(bar);

        EditText search = new EditText(getContext());
        search.setHint("输入城市名或省份");
        search.setSingleLine(true);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter = s.toString().trim();
                buildRows();
            }
        });
        LinearLayout.LayoutParams searchParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        searchParams.setMargins(pad, 0, pad, 0);
        root.addView(search, searchParams);

        ListView list = new ListView(getContext());
        adapter = new RowAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onRowClick(position);
            }
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        buildRows();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            if (getArguments() != null && getArguments().getBoolean(ARG_ANIMATION)) {
                // A platform animation stands in for the library's own dialog animation.
                window.setWindowAnimations(android.R.style.Animation_InputMethod);
            }
        }
    }

    private void buildRows() {
        rows.clear();
        rows.add(new Object[]{ROW_LOCATED, locatedCity});
        rows.add(new Object[]{ROW_RELOCATE, null});
        String province = null;
        for (City city : allCities) {
            // The search matches only a plain substring of the city or province name; the library
            // can also match by pinyin.
            if (!filter.isEmpty() && !city.getName().contains(filter) && !city.getProvince().contains(filter)) {
                continue;
            }
            if (!city.getProvince().equals(province)) {
                province = city.getProvince();
                rows.add(new Object[]{ROW_PROVINCE, province});
            }
            rows.add(new Object[]{ROW_CITY, city});
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Province headers are disabled in the adapter, so only the located, relocate and city rows
     * reach here. The located row is ignored while empty or while a relocation is running.
     */
    private void onRowClick(int position) {
        Object[] row = rows.get(position);
        int kind = (Integer) row[0];
        if (kind == ROW_LOCATED) {
            if (locatedCity != null && !locating) {
                pick(position, locatedCity);
            }
        } else if (kind == ROW_RELOCATE) {
            locating = true;
            buildRows();
            if (onPickListener != null) {
                onPickListener.onLocate();
            }
        } else if (kind == ROW_CITY) {
            pick(position, (City) row[1]);
        }
    }

    private void pick(int position, City city) {
        // The listener is read before dismissing, so the pick is still reported after the dialog
        // closes.
        OnPickListener listener = onPickListener;
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onPick(position, city);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private class RowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position)[1];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 4;
        }

        @Override
        public int getItemViewType(int position) {
            return (Integer) rows.get(position)[0];
        }

        @Override
        public boolean isEnabled(int position) {
            return getItemViewType(position) != ROW_PROVINCE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
            int kind = getItemViewType(position);
            int pad = dp(12);
            view.setPadding(pad, kind == ROW_PROVINCE ? dp(4) : pad, pad, kind == ROW_PROVINCE ? dp(4) : pad);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, kind == ROW_PROVINCE ? 13 : 16);
            view.setTextColor(kind == ROW_PROVINCE ? Color.GRAY : Color.BLACK);
            view.setBackgroundColor(kind == ROW_PROVINCE ? Color.rgb(240, 240, 240) : Color.WHITE);
            Object value = rows.get(position)[1];
            if (kind == ROW_LOCATED) {
                String name;
                if (locating) {
                    name = "定位中...";
                } else if (locatedCity != null && locateState == CityPicker.LOCATE_SUCCESS) {
                    name = locatedCity.getName();
                } else if (locatedCity != null) {
                    name = locatedCity.getName() + "（定位失败）";
                } else {
                    name = "定位失败";
                }
                view.setText("当前定位：" + name);
            } else if (kind == ROW_RELOCATE) {
                view.setText("重新定位");
                view.setTextColor(Color.rgb(33, 150, 243));
            } else if (kind == ROW_PROVINCE) {
                view.setText((String) value);
            } else {
                view.setText(((City) value).getName());
            }
            return view;
        }
    }
}
