/*
 * Lists the payees passed in by the intent so one can be picked. readExtras turns the indexed
 * extras into parallel arrays. InnerGatherAdapter and InnerGatherItemClickListener reach those
 * arrays, the context and the label views through the static accessors, because the fields
 * themselves are private.
 */
package com.bridetor.gx.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.bridetor.gx.R;

import unnamed.InnerGatherAdapter;
import unnamed.InnerGatherItemClickListener;
import unnamed.StringBundle;

public class ActivityInnerGather extends ActivityBase {
	/**
	 * The value 13 is compared as a result code in ActivityInnerTransfer.onActivityResult to pick
	 * up the chosen payee.
	 */
	public static final int GATHER_REQUEST = 13;

	private ListView gatherList;

	private TextView labelOneView;
	private TextView labelTwoView;
	private TextView labelThreeView;

	private StringBundle[] accountItems = null;
	private String[] accountNbs = null;
	private String[] payeeNames = null;
	private String[] sources = null;
	int length = 0;
	boolean hasData = false;
	private Context context = this;

	/**
	 * The static setters store a view on the given instance and return that same view; the getters
	 * read the private fields back.
	 */
	public static TextView setLabelOneView(ActivityInnerGather aig, TextView labelOneView) {
		aig.labelOneView = labelOneView;

		return labelOneView;
	}

	public static StringBundle[] getAccountItems(ActivityInnerGather aig) {
		return aig.accountItems;
	}

	public static TextView setLabelTwoView(ActivityInnerGather aig, TextView labelTwoView) {
		aig.labelTwoView = labelTwoView;

		return labelTwoView;
	}

	public static String[] getAccountNbs(ActivityInnerGather aig) {
		return aig.accountNbs;
	}

	public static TextView getLabelOneView(ActivityInnerGather aig) {
		return aig.labelOneView;
	}

	public static TextView setLabelThreeView(ActivityInnerGather aig, TextView labelThreeView) {
		aig.labelThreeView = labelThreeView;
		return labelThreeView;
	}

	public static String[] getPayeeNames(ActivityInnerGather aig) {
		return aig.payeeNames;
	}

	public static TextView getLabelTwoView(ActivityInnerGather aig) {
		return aig.labelTwoView;
	}

	public static String[] getSources(ActivityInnerGather aig) {
		return aig.sources;
	}

	public static TextView getLabelThreeView(ActivityInnerGather aig) {
		return aig.labelThreeView;
	}

	public static Context contextOf(ActivityInnerGather aig) {
		return aig.context;
	}

	public void initAdapter() {

		gatherList.setAdapter(new InnerGatherAdapter(this, context));
	}

	public void initViews() {
		// account list
		gatherList = (ListView) findViewById(R.id.accountGatherlist);

	}

	public void initListeners() {

		gatherList.setOnItemClickListener(new InnerGatherItemClickListener(this));
	}

	public void readExtras() {
		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		if (extras != null) {
			// Bundle.getInt gives 0 when length is absent, which yields empty arrays. The
			// StringBundle array is sized, but its entries stay null and only its length bounds
			// the loop. Example: length 2 reads pyeAcctNb0, pyeNm0 and src0, then the same keys
			// ending in 1.
			length = extras.getInt("length");
			accountItems = new StringBundle[length];
			accountNbs = new String[length];
			payeeNames = new String[length];
			sources = new String[length];
			for (int index = 0; index < accountItems.length; index++) {
				accountNbs[index] = extras.getString("pyeAcctNb" + index);
				payeeNames[index] = extras.getString("pyeNm" + index);
				sources[index] = extras.getString("src" + index);
			}
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.inner_gather_list);
		initViews();
		// Extras are read before the adapter is built so that the adapter sees the filled arrays
		// rather than null.
		readExtras();
		initAdapter();
		initListeners();

	}

}
