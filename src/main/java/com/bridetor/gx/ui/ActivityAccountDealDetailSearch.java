/*
 * Collects an account number and a start and end date for a transaction search. The account comes
 * from the intent, and both dates default to today. Clicks and touches are handled by helper
 * listener classes that receive this activity, which is why many fields are public and dateMode
 * and dateChanged are static. Dates can come from the inline DatePicker, which starts inside a
 * hidden dateLayout, or from DatePickerDialogs built by onCreateDialog. Both start at the Calendar
 * captured in onCreate. A result code of 11 from a child screen is passed back up and closes this
 * screen.
 */
package com.bridetor.gx.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bridetor.gx.R;

import java.util.Calendar;

import unnamed.AccountDealItem;
import unnamed.AppUtil;
import unnamed.SearchDateChangedListener;
import unnamed.SearchDateSetListener;
import unnamed.SearchEndDateClickListener;
import unnamed.SearchFieldTouchListener;
import unnamed.SearchHideClickListener;
import unnamed.SearchPeriodClickListener;
import unnamed.SearchQueryClickListener;

public class ActivityAccountDealDetailSearch extends ActivityBase {

    public String[] acctNums = null,  openBranches = null ;    
    public String[] dealDates = null;
    public String[] dealAmounts = null, acctNames = null;
    public String[] balances = null, acctTypes = null;


    public TextView accountNumView;
    public TextView startDateView;
    public TextView endDateView;

    public String selectedDate;
    public String endDate;

    DatePicker datePicker;

    RelativeLayout startLayout;
    RelativeLayout endLayout;
    public LinearLayout dateLayout;

    Button dateButton;
    Button searchButton;
    Button backButton;

    Calendar calendar;
    AccountDealItem[] details;
    public Context context = this;
    View.OnTouchListener touchListener = new SearchFieldTouchListener(this);
    public final static int MIN_YEAR = 1900;
    /**
     * Static, so its value is shared by every instance of this screen and stays set between them.
     */
    public static int dateMode = 0;
    
    /**
     * The ids used by onCreateDialog. updateDateText treats only startDialogId as the start date;
     * any other id, such as 2 or 7, writes the end date.
     */
    private final int startDialogId = 1;
    private final int endDialogId = 2;
    /**
     * Static flag returned by initDatePicker; nothing in this class sets it.
     */
    public static boolean dateChanged = false;
    String defaultDate;
    public String[] optionNames;

    /**
     * Must run after setContentView, because every lookup here reads the current layout.
     */
    private void bindViews() {

        accountNumView = (TextView) findViewById(R.id.other_num);
        startDateView = (TextView) findViewById(R.id.deal_detail_start_date);
        endDateView = (TextView) findViewById(R.id.deal_detail_end_date);

        datePicker = (DatePicker) findViewById(R.id.picker_date);
        dateButton = (Button) findViewById(R.id.date_button);
        searchButton = (Button) findViewById(R.id.deal_detail_search_button);

        startLayout = (RelativeLayout) findViewById(R.id.other_stLayout);
        endLayout = (RelativeLayout) findViewById(R.id.other_endLayout);
        dateLayout = (LinearLayout) findViewById(R.id.other_dateLayout);
    }

    private void bindListeners() {

        dateButton.setOnClickListener(new SearchHideClickListener(this));
        startLayout.setOnClickListener(new SearchEndDateClickListener(this));
        endLayout.setOnClickListener(new SearchPeriodClickListener(this));
        searchButton.setOnClickListener(new SearchQueryClickListener(this));
    }

    /**
     * Copies selectedDate into the chosen field, so callers must set selectedDate first. If the
     * inline picker still shows the date held in calendar, selectedDate is then rebuilt from the
     * picker as a hyphenated date and written again. For example, an unchanged picker gives
     * today's hyphenated date whatever selectedDate held before.
     */
    public void updateDateText(int dialogId) {
        
        if (dialogId == startDialogId) {
            
            startDateView.setText(selectedDate);
            
            // All three parts are compared with the Calendar taken in onCreate, not with a fresh
            // clock reading.
            if(datePicker.getYear() == calendar.get(Calendar.YEAR) &&
                    datePicker.getMonth() == calendar.get(Calendar.MONTH) &&
                    datePicker.getDayOfMonth() == calendar.get(Calendar.DATE)) {
                selectedDate =  AppUtil.formatDateHyphen(AppUtil.formatDate(
                        datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth()));
                startDateView.setText(selectedDate);
            }
         
        } else {
            endDateView.setText(selectedDate);
            
            if(datePicker.getYear() == calendar.get(Calendar.YEAR) &&
                    datePicker.getMonth() == calendar.get(Calendar.MONTH) &&
                    datePicker.getDayOfMonth() == calendar.get(Calendar.DATE)) {
                selectedDate =  AppUtil.formatDateHyphen(AppUtil.formatDate(
                        datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth()));
                endDateView.setText(selectedDate);
            }
        }
    }

    /**
     * Sets the picker to calendar's date and attaches the change listener. The return value is the
     * current static dateChanged, not a result of the init, and onCreate ignores it.
     */
    public boolean initDatePicker() {
        
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE), new SearchDateChangedListener(this));
        
        return dateChanged;
    }

    /**
     * Fills the account number from the "acct_menu_num" extra when there are extras, and sets both
     * date fields to today in hyphenated form.
     */
    public void loadDefaults() {
        
        Bundle extras = getIntent().getExtras();
        
        if (extras != null) {
            accountNumView.setText(extras.getString("acct_menu_num"));
        }
        
        // start and end are computed the same way, so the range initially covers a single day.
        String start = AppUtil.formatDate(AppUtil.getCurrentYear(),
                AppUtil.getCurrentMonth(), AppUtil.getDayOfMonth());

        String end = AppUtil.formatDate(AppUtil.getCurrentYear(),
                AppUtil.getCurrentMonth(), AppUtil.getDayOfMonth());

        startDateView.setText(AppUtil.formatDateHyphen(start));
        endDateView.setText(AppUtil.formatDateHyphen(end));
        // Keeps today's hyphenated date for later comparison or reset by the helper listeners.
        defaultDate = AppUtil.formatDateHyphen(end);
    }

    /**
     * One listener instance serves both dialogs.
     */
    DatePickerDialog.OnDateSetListener dateSetListener = new SearchDateSetListener(this);
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    
        super.onActivityResult(requestCode, resultCode, data);
        
        // Result 11 is forwarded with setResult before finish, so the code travels up through each
        // screen that does the same.
        if(resultCode == 11){
        
            setResult(11); 
            finish(); 
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deal_detail_search);
        // Must be set before initDatePicker and onCreateDialog read it. It holds the moment
        // onCreate ran and is not refreshed.
        calendar = Calendar.getInstance();

        bindViews();
        // The inline date area starts hidden. Only the listeners change its visibility.
        dateLayout.setVisibility(View.GONE);
        initDatePicker();
        bindListeners();

        loadDefaults();

        // The touch listener is added alongside the click listeners already set on the same two
        // layouts by bindListeners.
        startLayout.setOnTouchListener(touchListener);
        endLayout.setOnTouchListener(touchListener);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        
        Dialog dialog = null;

            // Both dialog ids open on the same date and report to the same dateSetListener.
            switch (id) {
            case startDialogId:
                dialog = new DatePickerDialog(this, dateSetListener,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DATE));
                break;
            case endDialogId:
                dialog = new DatePickerDialog(this, dateSetListener,
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DATE));
                break;
            default:
                // Ids other than the two date dialogs fall through to the default dialog handling.
                dialog = super.onCreateDialog(id);
                break;
            }

        return dialog;
    }

}
