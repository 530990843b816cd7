/*
 * Builds an ActivityStack from an XML string by walking the root element's direct children and
 * copying each recognised element's first text value into a field. An element whose text is "yes"
 * sets its flag true, any other text sets it false, and channel is parsed as an int. Any exception
 * while parsing discards the partly filled object and returns null. A successful result then has
 * its host URL replaced by getServerUrl(), and mbr6100 is derived from mbrCode.
 */
package unnamed;

import android.util.Log;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class ConfigParser {
	
	public static final ActivityStack parseConfig(String result) {
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		StringReader sr = new StringReader(result); 
	    InputSource is = new InputSource(sr); 
	    ActivityStack info = null;
	    try {
			DocumentBuilder docBuilder = dbf.newDocumentBuilder();
			Document doc = docBuilder.parse(is);
			Element root = doc.getDocumentElement();
			NodeList childNodes = root.getChildNodes();
			info = new ActivityStack();
			Node node = null;
			String name = null;
			// Only direct children are visited. Whitespace text nodes between elements are named
			// "#text" and match no branch.
			for (int i = 0; i < childNodes.getLength(); i++) {
				node = childNodes.item(i);
				name = node.getNodeName();
				// An empty element such as <welcome/> has no first child, so reading its value
				// throws and the whole result becomes null.
				if (name.equals("version-display"))
					info.versionDisplay = node.getFirstChild().getNodeValue();
				else if(name.equals("version-code"))
					info.versionCode = node.getFirstChild().getNodeValue();
				else if(name.equals("host-url"))
					info.hostUrl = node.getFirstChild().getNodeValue();
				else if(name.equals("SND_MBR_CD"))
					info.mbrCode = node.getFirstChild().getNodeValue();
				else if(name.equals("welcome"))
					info.welcome = node.getFirstChild().getNodeValue();
				else if(name.equals("channel"))
					info.channel = Integer.parseInt(node.getFirstChild().getNodeValue());
				else if(name.equals("isloss"))
					info.isLoss = node.getFirstChild().getNodeValue().equals("yes");
				else if(name.equals("ishelp"))
					info.isHelp = node.getFirstChild().getNodeValue().equals("yes");
				else if(name.equals("islicai"))
					info.isLicai = node.getFirstChild().getNodeValue().equals("yes");
				else if(name.equals("isEntire"))
					info.isEntire = node.getFirstChild().getNodeValue().equals("yes");
				else if(name.equals("isRegular"))
					info.isRegular = node.getFirstChild().getNodeValue().equals("yes");
				else if(name.equals("isSameTransfer"))
					info.isSameTransfer = node.getFirstChild().getNodeValue().equals("yes");
				else if(name.equals("isopenAutorelease"))
					info.isOpenAutorelease = node.getFirstChild().getNodeValue().equals("yes");
				else if(name.equals("isopenGg"))
					info.isOpenGg = node.getFirstChild().getNodeValue().equals("yes");
			}

		} catch (Exception e) {
			Log.i("Test", "Parse ConfigInfo Exception = " + e.toString());
			System.out.println(e.toString());
			info = null;
		}
	    
	    // The host URL always comes from the configured server mode
	    if (info != null) {
		    // This overwrites any host-url value read from the XML.
		    info.hostUrl = getServerUrl();
		    // Calling equals on the literal keeps this false rather than throwing when SND_MBR_CD
		    // was absent and mbrCode is null.
		    info.mbr6100 = "6100".equals(info.mbrCode);
	    }

		return info;
	}
	
	/**
	 * Any serverMode other than 0, 1 or 2 leaves the empty string, which parseConfig then stores as the
	 * host URL.
	 */
	public static String getServerUrl(){
		String url = "";
		switch (AppConfig.serverMode) {
		case 0:
			url = "http://203.0.113.16:80/nms-mb";
			break;
		case 1:
			url = "http://203.0.113.72:8080/nms-mb";
			break;
		case 2:
			url = "http://app-server.example/nms-mb";
			break;
		}
		
		return url;
	}
	
}
