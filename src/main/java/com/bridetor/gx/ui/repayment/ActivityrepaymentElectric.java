/*
 * A payment query screen for a selected city and supplier. onCreate binds the views and creates
 * companyXmlHandler, then calls loadCompanies before attaching the click listeners, so the
 * supplier data is in place before any picker can open. loadCompanies SAX-parses an asset file
 * through that handler and copies its list into companyNames. submitPayment checks the city,
 * supplier and account fields in that order, then packs six key/value pairs into a ServiceRequest
 * that RequestTaskManager runs with an ElectricConfirmResultCallback. When a child activity
 * returns result code 11, this screen passes the same code up and finishes.
 */
package com.bridetor.gx.ui.repayment;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.bridetor.gx.R;
import com.bridetor.gx.ui.ActivityBase;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import unnamed.AppUtil;
import unnamed.CityPickerClickListener;
import unnamed.CompanyXmlHandler;
import unnamed.ElectricConfirmResultCallback;
import unnamed.ElectricQueryClickListener;
import unnamed.ProviderPickerClickListener;
import unnamed.RequestTaskManager;
import unnamed.ServiceRequest;

public class ActivityrepaymentElectric extends ActivityBase {
	/**
	 * Refers to this activity; the static getContext hands it to classes that receive the activity
	 * but cannot read private fields.
	 */
	private Context context = this;

	public TextView cityView;
	public TextView companyView;
	public TextView payIdInput;
	Button submitButton;

	String payNumber;

	private ArrayList companyList;
	private HashMap companyMap;
	CompanyXmlHandler companyXmlHandler;

	/**
	 * All four arrays are read with the same index, selectedCompanyIndex, in submitPayment, so
	 * entry i of each must describe the same supplier.
	 */
	public String[] companyNames;
	public String[] companyIds;
	public String[] powerNumbers;
	public String[] bsnNumbers;
	public int selectedCityIndex;
	public int selectedCompanyIndex;

	/**
	 * The static accessors expose private state to the listener and callback classes that are
	 * given this activity.
	 */
	public static Context getContext(ActivityrepaymentElectric activity) {
		return activity.context;
	}

	public static ArrayList getCompanyList(ActivityrepaymentElectric activity) {
		return activity.companyList;
	}

	public static HashMap getCompanyMap(ActivityrepaymentElectric activity) {
		return activity.companyMap;
	}

	/**
	 * If opening or parsing the asset throws, the exception is only printed, and companyList,
	 * companyMap and companyNames keep their previous values, which are null on the first call.
	 */
	final void loadCompanies() {

		// read from the xml file in asset folder
		AssetManager assetManager = context.getAssets();
		InputStream in = null;
		try {
			in = assetManager.open("repaymentCompony.xml");
			SAXParserFactory saxfac = SAXParserFactory.newInstance();

			SAXParser sax = saxfac.newSAXParser();
			// Requires companyXmlHandler to exist already, which onCreate ensures by creating it
			// before calling this method.
			sax.parse(in, companyXmlHandler);
			companyList = companyXmlHandler.getCompanyList();
			companyMap = companyXmlHandler.getCompanyMap();

			// create companyNames as String[]

			companyNames = new String[companyList.size()];

			for (int i = 0; i < companyList.size(); i++) {

				// Every list item must be a String; any other item throws ClassCastException,
				// which the catch below swallows, leaving later entries null.
				companyNames[i] = (String) companyList.get(i);

			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs whether parsing succeeded or threw, so the asset stream is not left open.
			AppUtil.closeQuietly(in);
		}

	}

	/**
	 * Only the first blank field gets an alert, and nothing is sent until all three fields are
	 * filled.
	 */
	public void submitPayment() {
		String inPayID = payIdInput.getText().toString();
		// check if fields are blank
		if (AppUtil.isEmpty(cityView.getText().toString())) {
			AppUtil.showAlertWithConfirm(context, "请选择所在城市");
		} else if (AppUtil.isEmpty(companyView.getText().toString())) {
			AppUtil.showAlertWithConfirm(context, "请选择供电局");
		} else if (AppUtil.isEmpty(inPayID)) {
			AppUtil.showAlertWithConfirm(context, "请输入用电户号");
		} else {
			// The progress indicator is shown before the request is queued; clearing it is up to
			// the callback.
			AppUtil.showCancelableProgress(context);
			String serviceId = "MBS9900100";

			String serviceIdDescription = "serviceType";
			String payNumberDescription = "payNb";
			String midTransNb = "midTransNb";
			String schoolDescription = "school";
			String bsnNumberDescription = "bsnNb";
			String powerNumberDescription = "powerNb";

			// bsnNumbers and powerNumbers are filled by the supplier picker, which a submit needs
			// first.
			String BsnNum = bsnNumbers[selectedCompanyIndex];

			String PowerNum = powerNumbers[selectedCompanyIndex];

			String transCode = "100052";

			// Six rows, each holding a key in column 0 and its value in column 1; the school row
			// is always sent with an empty value.
			String paramsArrayArray[][] = new String[6][2];
			paramsArrayArray[0][0] = serviceIdDescription;
			paramsArrayArray[0][1] = serviceId;

			paramsArrayArray[1][0] = payNumberDescription;
			paramsArrayArray[1][1] = inPayID;

			paramsArrayArray[2][0] = midTransNb;
			paramsArrayArray[2][1] = transCode;

			paramsArrayArray[3][0] = schoolDescription;
			paramsArrayArray[3][1] = "";

			paramsArrayArray[4][0] = bsnNumberDescription;
			paramsArrayArray[4][1] = BsnNum;
			paramsArrayArray[5][0] = powerNumberDescription;
			paramsArrayArray[5][1] = PowerNum;

			ServiceRequest request = new ServiceRequest(paramsArrayArray);
			ElectricConfirmResultCallback callback = new ElectricConfirmResultCallback(
					this);
			RequestTaskManager.getInstance().execute(request, callback);

		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other result codes leave this screen open.
		if (resultCode == 11) {
			setResult(resultCode);

			this.finish();
		}

	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.repaymentelctric);

		cityView = (TextView) findViewById(R.id.city);
		companyView = (TextView) findViewById(R.id.compony);

		payIdInput = (EditText) findViewById(R.id.payID);
		submitButton = (Button) findViewById(R.id.btn_ok);
		companyXmlHandler = new CompanyXmlHandler();

		// Must run after companyXmlHandler is created and before the listeners are attached, since
		// the pickers rely on the parsed list.
		loadCompanies();
		cityView.setOnClickListener(new CityPickerClickListener(this));
		companyView.setOnClickListener(new ProviderPickerClickListener(this));
		submitButton.setOnClickListener(new ElectricQueryClickListener(this));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
}
