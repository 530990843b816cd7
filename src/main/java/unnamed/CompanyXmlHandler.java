package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads repaymentCompony.xml: each city element names a city and holds its suppliers. The city
 * names keep the file's order in the list, and each name keys its suppliers in the map.
 */
public class CompanyXmlHandler extends DefaultHandler {
	private ArrayList<String> companyList = new ArrayList<String>();
	private HashMap<String, ArrayList<PowerBureauInfo>> companyMap = new HashMap<String, ArrayList<PowerBureauInfo>>();
	private ArrayList<PowerBureauInfo> currentCompanies;

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) {
		if ("city".equals(qName)) {
			String name = attributes.getValue("name");
			currentCompanies = new ArrayList<PowerBureauInfo>();
			companyList.add(name);
			companyMap.put(name, currentCompanies);
		} else if ("company".equals(qName)) {
			PowerBureauInfo info = new PowerBureauInfo();
			info.id = attributes.getValue("id");
			info.powerNumber = attributes.getValue("powerNumber");
			info.bsnNumber = attributes.getValue("bsnNumber");
			currentCompanies.add(info);
		}
	}

	public ArrayList<String> getCompanyList() {
		return companyList;
	}

	public HashMap<String, ArrayList<PowerBureauInfo>> getCompanyMap() {
		return companyMap;
	}
}
