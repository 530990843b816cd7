/*
 * Shows the user's accounts from intent extras through ManageAccountAdapter, with item taps going
 * to ManageAccountItemListener and the add button to AddAccountClickListener. When a child returns
 * REQUEST_REFRESH, the parallel arrays are rebuilt from that result's extras and a fresh adapter
 * is installed. hostContext and appContext both refer to this activity.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.AddAccountClickListener;
import unnamed.ManageAccountAdapter;
import unnamed.ManageAccountItemListener;
import unnamed.StringBundle;

public class ActivityAccountManage extends ActivityBase {

    private Context hostContext = this;
    ListView listView;

    public TextView titleView;
    public TextView summaryView;

    public TextView totalView;
    private StringBundle[] accounts = null;
    private String[] acctNumbers = null;
    private String[] acctTypes = null;
    private String[] branchNames = null;

    int count = 0;
    Button addButton;
    private Context appContext = this;

    /**
     * Result code a child uses to send back a new account list for display.
     */
    public static final int REQUEST_REFRESH = 13;

    

    public StringBundle[] getAccounts() {
        return accounts;
    }

    public String[] getAcctNumbers() {
        return acctNumbers;
    }

    public String[] getAcctTypes() {
        return acctTypes;
    }

    public String[] getBranchNames() {
        return branchNames;
    }

    public Context getAppContext() {
        return appContext;
    }

    public Context getHostContext() {
        return hostContext;
    }

    public void setupAdapter() {

        ManageAccountAdapter adapter = new ManageAccountAdapter(this, getAppContext());
        listView.setAdapter(adapter);
    }

    /**
     * Rebuilds the arrays from a child's result rather than the launching intent. data must be
     * non-null, and branch names are trimmed here but not in loadExtras.
     */
    public void loadAccounts(Intent data) {

        Bundle extras = data.getExtras();

        if (null != extras) {

            count = extras.getInt("length");
            accounts = new StringBundle[count];
            acctNumbers = new String[count];
            acctTypes = new String[count];
            branchNames = new String[count];

            for (int i = 0; i < count; i++) {

                acctNumbers[i] = extras.getString("acct" + i);
                acctTypes[i] = extras.getString("acctTyp" + i);
                branchNames[i] = extras.getString("openBrchNm" + i).trim();
            }
        }
    }

    public void bindViews() {

        listView = (ListView) findViewById(R.id.acctMagList);
        addButton = (Button) findViewById(R.id.acct_mag_add);
    }

    public void bindListeners() {
        listView.setOnItemClickListener(new ManageAccountItemListener(this));
    }

    /**
     * Same keys as loadAccounts, but branch names are stored untrimmed.
     */
    public void loadExtras() {
        Bundle extras = getIntent().getExtras();

        if (null != extras) {

            count = extras.getInt("length");
            accounts = new StringBundle[count];
            acctNumbers = new String[count];
            acctTypes = new String[count];
            branchNames = new String[count];

            for (int i = 0; i < count; i++) {

                acctNumbers[i] = extras.getString("acct" + i);
                acctTypes[i] = extras.getString("acctTyp" + i);

                branchNames[i] = extras.getString("openBrchNm" + i);
            }
        }
    }

    public void bindAddButton() {
        addButton.setOnClickListener(new AddAccountClickListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Result 11 is forwarded with setResult before finishing, so the screen that opened this
        // one sees it too.
        if (resultCode == 11) {

            setResult(11);
            finish();
        }

        else if (resultCode == REQUEST_REFRESH) {

            loadAccounts(data);
            // A new adapter is built after the arrays are replaced, so it reads the refreshed data
            // once it is set on the list.
            ManageAccountAdapter adapter = new ManageAccountAdapter(this, getHostContext());
            adapter.notifyDataSetChanged();
            listView.setAdapter(adapter);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.account_inquiry_list);
        bindViews();
        // loadExtras runs after bindViews and before setupAdapter, so the adapter sees the arrays
        // it fills.
        loadExtras();
        setupAdapter();

        bindListeners();
        bindAddButton();
    }

}
