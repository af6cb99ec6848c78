/*
 * Turns the CityData JSON into a province, city and county-name tree, which loadData builds once
 * per instance. The three index fields hold the current selection: the wheel listeners write them,
 * and cityNames, countyNames and selected read them, clamped to the current list sizes. Each wheel
 * change resets the lower indexes to 0 before the lower wheels get fresh adapters, so the names
 * shown and the indexes stay in step. A second createDialog on the same instance reuses the tree
 * and starts again at the first entries.
 */
package com.sylelin.cloudlearn.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.sylelin.cloudlearn.data.CityData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Province / city / county picker: a dialog with three wheels fed from CityData. Turning the
 * province wheel refills the city and county wheels, turning the city wheel refills the county
 * wheel, and "确定" hands the three names to the callback.
 */
public class ChooseCityUtil {

    /**
     * Filled only by loadData; when empty, the name lookups return empty lists and selected uses
     * the fallback.
     */
    private final List<Province> provinces = new ArrayList<>();
    /**
     * Positions on the three wheels; reset to 0 in createDialog and whenever a higher wheel moves,
     * so an old city index is never applied to a new province.
     */
    private int provinceIndex;
    private int cityIndex;
    private int countyIndex;

    private WheelView provinceWheel;
    private WheelView cityWheel;
    private WheelView countyWheel;

    /**
     * Shows the dialog. The wheels start on the first entry of each list, which is the
     * callers' preset "北京-北京-昌平"; oldCityArray gives that preset (province, city, county)
     * and is used as the result when the data cannot supply one.
     */
    public void createDialog(Context context, final String[] oldCityArray, final ChooseCityInterface chooseCityInterface) {
        // Parses only on the first call; the indexes are reset so each dialog starts at the first
        // entries.
        loadData();
        provinceIndex = 0;
        cityIndex = 0;
        countyIndex = 0;

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // 16 dp converted to pixels, e.g. density 2.0 gives 32 px.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);

        provinceWheel = newWheel(context, layout);
        cityWheel = newWheel(context, layout);
        countyWheel = newWheel(context, layout);

        // The first adapters use the zero indexes just set, so the city and county lists belong to
        // the first province and its first city.
        provinceWheel.setAdapter(new StringWheelAdapter(provinceNames()));
        cityWheel.setAdapter(new StringWheelAdapter(cityNames()));
        countyWheel.setAdapter(new StringWheelAdapter(countyNames()));

        provinceWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                provinceIndex = index;
                // The lower indexes must be reset before cityNames and countyNames run, or
                // countyNames would pick a city by its position in the previous province.
                cityIndex = 0;
                countyIndex = 0;
                cityWheel.setAdapter(new StringWheelAdapter(cityNames()));
                countyWheel.setAdapter(new StringWheelAdapter(countyNames()));
            }
        });
        cityWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                cityIndex = index;
                countyIndex = 0;
                countyWheel.setAdapter(new StringWheelAdapter(countyNames()));
            }
        });
        countyWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                countyIndex = index;
            }
        });

        new AlertDialog.Builder(context)
                .setTitle("选择地区")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With a null callback, 确定 just closes the dialog; the result is built
                        // from the indexes at the moment of the press.
                        if (chooseCityInterface != null) {
                            chooseCityInterface.sure(selected(oldCityArray));
                        }
                    }
                })
                .show();
    }

    /**
     * Width 0 with weight 1 gives the three wheels equal shares of the row; non-cyclic wheels stop
     * at the last entry instead of wrapping.
     */
    private static WheelView newWheel(Context context, LinearLayout parent) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(false);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /**
     * The chosen province, city and county. A level with no entries (a city without counties)
     * gives an empty string; with no data at all the preset is returned.
     */
    private String[] selected(String[] fallback) {
        // With no parsed data, up to three entries of fallback are copied and the rest stay empty,
        // e.g. {"北京"} gives {"北京", "", ""}; a null fallback gives three empty strings.
        if (provinces.isEmpty()) {
            String[] result = new String[]{"", "", ""};
            if (fallback != null) {
                for (int i = 0; i < 3 && i < fallback.length; i++) {
                    result[i] = fallback[i];
                }
            }
            return result;
        }
        List<String> cities = cityNames();
        List<String> counties = countyNames();
        // Clamping keeps a position beyond the list inside it, e.g. cityIndex 5 with 3 cities
        // reads entry 2.
        String province = provinces.get(clamp(provinceIndex, provinces.size())).name;
        String city = cities.isEmpty() ? "" : cities.get(clamp(cityIndex, cities.size()));
        String county = counties.isEmpty() ? "" : counties.get(clamp(countyIndex, counties.size()));
        return new String[]{province, city, county};
    }

    private static int clamp(int index, int size) {
        // For size 0 the min gives -1 and the max lifts it to 0, so callers check for empty lists
        // before calling get.
        return Math.max(0, Math.min(index, size - 1));
    }

    private List<String> provinceNames() {
        List<String> names = new ArrayList<>();
        for (Province province : provinces) {
            names.add(province.name);
        }
        return names;
    }

    /**
     * Cities of the selected province, in a new list on each call.
     */
    private List<String> cityNames() {
        List<String> names = new ArrayList<>();
        if (provinces.isEmpty()) {
            return names;
        }
        for (City city : provinces.get(clamp(provinceIndex, provinces.size())).cities) {
            names.add(city.name);
        }
        return names;
    }

    private List<String> countyNames() {
        if (provinces.isEmpty()) {
            return Collections.emptyList();
        }
        List<City> cities = provinces.get(clamp(provinceIndex, provinces.size())).cities;
        if (cities.isEmpty()) {
            return Collections.emptyList();
        }
        // Returns the city's own counties list, not a copy, so the county adapter reads the parsed
        // data directly.
        return cities.get(clamp(cityIndex, cities.size())).counties;
    }

    /**
     * Parses the CityData JSON once per instance. Elements without a name are skipped; a city
     * without a "county" array has no counties.
     */
    private void loadData() {
        // A non-empty list means an earlier parse succeeded; an empty one, whether first call or
        // failed parse, triggers a fresh attempt.
        if (!provinces.isEmpty()) {
            return;
        }
        try {
            // getJSONArray and getJSONObject throw JSONException when a key is missing or an
            // element has the wrong type, which ends the whole parse in the catch below.
            JSONArray data = new JSONObject(CityData.getJson()).getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject provinceJson = data.getJSONObject(i);
                // optString gives "" for a missing name, which the length checks below use to drop
                // the entry.
                Province province = new Province(provinceJson.optString("name"));
                JSONArray cityArray = provinceJson.optJSONArray("city");
                if (cityArray != null) {
                    for (int j = 0; j < cityArray.length(); j++) {
                        JSONObject cityJson = cityArray.getJSONObject(j);
                        City city = new City(cityJson.optString("name"));
                        JSONArray countyArray = cityJson.optJSONArray("county");
                        if (countyArray != null) {
                            for (int k = 0; k < countyArray.length(); k++) {
                                city.counties.add(countyArray.getString(k));
                            }
                        }
                        // A nameless city is dropped only after its counties were read, and a
                        // nameless province after its cities; the kept entries stay in JSON order,
                        // which becomes wheel order.
                        if (city.name.length() > 0) {
                            province.cities.add(city);
                        }
                    }
                }
                if (province.name.length() > 0) {
                    provinces.add(province);
                }
            }
        } catch (JSONException e) {
            // All-or-nothing: an error partway leaves no partial tree, so the wheels show empty
            // lists and selected returns the fallback.
            provinces.clear();
        }
    }

    private static class Province {
        final String name;
        final List<City> cities = new ArrayList<>();

        Province(String name) {
            this.name = name;
        }
    }

    private static class City {
        final String name;
        final List<String> counties = new ArrayList<>();

        City(String name) {
            this.name = name;
        }
    }

    /**
     * Wheel adapter over a list of names.
     */
    private static class StringWheelAdapter implements WheelAdapter<String> {

        private final List<String> items;

        StringWheelAdapter(List<String> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            return items.size();
        }

        @Override
        public String getItem(int index) {
            // Out-of-range positions yield an empty string instead of throwing.
            return index >= 0 && index < items.size() ? items.get(index) : "";
        }

        @Override
        public int indexOf(String item) {
            return items.indexOf(item);
        }
    }
}
