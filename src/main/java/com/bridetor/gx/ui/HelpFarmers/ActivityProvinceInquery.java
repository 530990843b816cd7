/*
 * Shows a list of cities that the caller passes in as two parallel string arrays, "name" and "id",
 * with the search bar hidden and a fixed title. The list's adapter and its item click listener are
 * each given this activity, and the arrays are public fields that outside code can read. The list
 * is resized to fit its rows.
 */
package com.bridetor.gx.ui.HelpFarmers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import unnamed.AppUtil;
import unnamed.ProvinceItemClickListener;
import unnamed.ProvinceListAdapter;

public class ActivityProvinceInquery extends ActivityBase {
    private static final int REQUEST_PICK= 1;

    private static int lastPosition=0;
    public TextView titleView;
    Button searchButton;
    ListView bankListView;
    AutoCompleteTextView searchInput;
    RelativeLayout searchLayout;
    Context hostContext = this;;

    public String[] cityNames;
    public String[] cityIds;
    private String pendingKeyword=null;
    ArrayAdapter adapter;

    public void initViews( ) {
    	
    	Intent intent = getIntent();
    	Bundle extras = intent.getExtras();
    	// cityNames[i] and cityIds[i] describe the same city, so the caller must pass both arrays
    	// in the same order and with the same length.
    	cityNames = extras.getStringArray("name");
    	cityIds = extras.getStringArray("id");
    	
        bankListView=(ListView)findViewById(R.id.bankTypeListview);
        ((RelativeLayout) findViewById(R.id.bank_list_search)).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.account_title)).setText("助农贷款所在市县查询");
        // This local adapter is the one set on the list; it is created after the arrays are
        // loaded.
        ProvinceListAdapter adapter = new ProvinceListAdapter(this, hostContext);
            
        bankListView.setAdapter(adapter);

        // Called after setAdapter so the height is measured from the rows that were just bound.
        AppUtil.fitListViewHeight(bankListView);

    }

    public void bindListeners() {
    	bankListView.setOnItemClickListener(new ProvinceItemClickListener(this));
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.account_bank_list_dxe);

        initViews();
        bindListeners();
    }

    
}
