/*
 * Shows a read-only about screen: a title plus a three-row label/value list built from fixed
 * strings and the installed package's version name. onCreate sets the layout, then initViews hides
 * the search row and sets the title, then loadData fills the list. loadData reuses the
 * searchLayout that initViews looked up, so the two must run in that order.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bridetor.gx.R;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.AppUtil;

public class ActivityAbout extends ActivityBase {

    private Context context = this;

    ListView listView;

    LinearLayout searchLayout;
    SimpleAdapter adapter;
    ArrayList items;

    /**
     * Row labels, paired by index with values. loadData sizes values from labels.length, so a new
     * label also needs a matching values entry, or its row gets a null value.
     */
    String[] labels = { "软件名称", "软件版本", "系统版本" };
    String[] values;

    public void initViews() {

        searchLayout = (LinearLayout) findViewById(R.id.loan_search_acct_layout);
        searchLayout.setVisibility(View.GONE);
        
        TextView title = (TextView) findViewById(R.id.title);
        title.setText("关于软件");
    }

    /**
     * Builds one map per label/value pair and binds the maps to the list through a SimpleAdapter.
     * Any exception in the body leaves the list without an adapter.
     */
    public void loadData() {

        try {
            values = new String[labels.length];
            values[0] = "示例金融客户端";
            // The version comes from the installed package "com.bridetor.gx". If anything in this block
            // throws, the catch below skips the rest and no rows are shown.
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    "com.bridetor.gx", 0);
            // String.valueOf turns a null versionName into the text "null" instead of throwing.
            values[1] = String.valueOf(info.versionName);
            values[2] = "android-2.0.1以上";

            listView = (ListView) findViewById(R.id.acctMagList);
            items = new ArrayList();
            searchLayout.setVisibility(View.GONE);
            for (int i = 0; i < labels.length; i++) {

                HashMap item = new HashMap();
                // These two keys must match the from-array given to SimpleAdapter below. Each
                // label gets a trailing colon.
                item.put("LeftItemText", (labels[i] + ":"));
                item.put("RightItemText", (values[i]));
                items.add(item);
            }

            // The two keys map in order onto the two TextView ids of each default_info_list_item
            // row.
            adapter = new SimpleAdapter(this, items,
                    R.layout.default_info_list_item, new String[] {
                            "LeftItemText", "RightItemText" }, new int[] {
                            R.id.LeftItemText, R.id.RightItemText });

            listView.setAdapter(adapter);
            listView.invalidate();
            AppUtil.fitListViewHeight(listView);//设置listView的高度
        } catch (Exception e) {
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.loan_query_search_list_detail);
        initViews();
        // Runs after setContentView and initViews, because findViewById needs the layout and
        // searchLayout must already be set.
        loadData();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }
}
