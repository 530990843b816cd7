/*
 * Builds request XML and turns response XML into Hashtables. A request is a reqBean root holding
 * one child element per key/value pair. A response may arrive as a string, as raw UTF-8 bytes or
 * as Triple-DES encrypted bytes, and it is read one level deep: each direct child of the root maps
 * its name to its text, except a list child, which maps to an array of tables, one per item.
 * Decryption depends on two pieces of shared static state: desKey, which must be set first, and
 * XmlResponseBuilder.responseCreated, which skips decryption for one call.
 */
package unnamed;

import android.util.Xml;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Hashtable;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlSerializer;

public class XmlHelper {

	/**
	 * Element names used as request and response keys. Several constants hold the same text
	 * (acctField and acctNumber, mbrOrgId and mbrOrgIdKey, pwdValue and pwdAlt), so either one of
	 * a pair addresses the same element.
	 */
	public static final String chkPwdFlag = "chkPwdFlg";
	public static final String savePyeAcctFlag = "isSavePyeAcct";

	public static final String acctField = "acct";

	public static final String openBrchId = "openBrchID";

	public static final String mbrOrgId = "mbrOrgID";

	public static final String openBrchName = "openBrchNm";

	public static final String acctNumber = "acct";

	public static final String acctName = "acctNm";

	public static final String balance = "bal";

	public static final String acctType = "acctTyp";

	public static final String openDate = "openDt";

	public static final String currencyType = "currencyTyp";

	public static final String acctStatus = "acctStat";
	
	public static final String savePeriod = "savePeriod";

	public static final String payerAcct = "PyrAcc";

	public static final String payBranchName = "PayBrchNm";

	public static final String payeeAcct = "PyeAcc";

	public static final String payeeName = "PyeNam";

	public static final String rcvBankName = "RcvBnkNm";

	public static final String billAmount = "BilAmt";

	public static final String useCap = "Use";

	public static final String strInfo = "STRInfo";

	public static final String cusCharge = "CusChrg";

	public static final String curPin = "CurPIN";

	public static final String isSavePayeeAcct = "IsSavePyeAcct";

	/**
	 * A root child with this name is parsed as a list of records instead of a single value.
	 */
	public static final String listKey = "list";

	/**
	 * Only children of the list element with this name become records.
	 */
	public static final String itemKey = "item";
	
	public static final String saveKind = "SaveKind";
	public static final String mbrOrgIdKey = "mbrOrgID";

	public static final String queryPwd = "qryPwd";
	
	/**
	 * Triple DES in ECB mode with PKCS5 padding. The same string is also given as the algorithm of
	 * the key spec in decryptDesede.
	 */
	private static final String desTransformation = "DESede/ECB/PKCS5Padding";

	/**
	 * Cipher instances are requested from the Bouncy Castle provider, which must be registered, or
	 * getInstance fails with NoSuchProviderException.
	 */
	private static final String bouncyCastleProvider = "BC";

	/**
	 * Root element of every request built here.
	 */
	public static final String reqBeanTag = "reqBean";
	public static final String rspBeanTag = "rspBean";
	public static final String serviceType = "serviceType";
	public static final String version = "version";
	public static final String operation = "operstion";
	public static final String pic = "pic";
	public static final String custId = "custId";
	public static final String pwdValue = "pwd";
	
	public static final String chkNm = "chkNm";
	public static final String devNm = "devNm";
	
	public static final String msgProCode = "msgProCd";
	public static final String msgDesc = "msgDesc";
	public static final String sessionId = "sessionId";
	
	public static final String sndAcct = "sndAcct";
	public static final String payBrchNm = "payBrchNm";
	public static final String payCustNm = "payCustNm";
	public static final String rcvAcct = "rcvAcct";
	public static final String rcvCustNm = "rcvCustNm";
	public static final String transAmt = "transAmt";
	public static final String useFlag = "use";
	public static final String memo = "memo";
	public static final String fee = "fee";
	public static final String pwdAlt = "pwd";
	public static final String payCurTyp = "payCurTyp";
	
	static public String loginIdKey="moblie";
	/**
	 * Shared Triple-DES key, null until it is assigned. Every decryption in parseEncryptedXml
	 * reads it, so it must hold the key before an encrypted response arrives.
	 */
	public static byte[] desKey = null;

	/**
	 * Serialises the pairs in array order as sibling elements under reqBean, after a UTF-8 XML
	 * declaration. For example, key acct with value 123 yields a reqBean containing acct with text
	 * 123. A null or empty array gives an empty reqBean, and repeated keys produce repeated
	 * elements. If the serializer throws, the error is printed and null is returned instead of
	 * partial XML.
	 */
	public static final String buildRequestXml(KeyValue[] keyValues) {
		XmlSerializer serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		String retValue = null;
		try {
			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", null);
			serializer.startTag("", reqBeanTag);
			if (keyValues != null) {
				if (keyValues.length > 0) {
					for (int i = 0; i < keyValues.length; i++) {

						String key = keyValues[i].key;
						String txt = keyValues[i].value;
						serializer.startTag("", key);
						serializer.text(txt);
						serializer.endTag("", key);
					}
				}
			}
			
			serializer.endTag("", reqBeanTag);
			serializer.endDocument();
			retValue = writer.toString();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return retValue;
	}

	/**
	 * Produces the same output as buildRequestXml but reads each row as a pair: index 0 is the
	 * element name and index 1 its text. Every row therefore needs at least two entries, and any
	 * further ones are ignored.
	 */
	public static final String buildRequestXmlFromPairs(String[][] pairs) {
		XmlSerializer serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		String retValue = null;
		try {
			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", null);
			serializer.startTag("", reqBeanTag);
			if (pairs != null) {
				if (pairs.length > 0) {
					for (int i = 0; i < pairs.length; i++) {

						String key = pairs[i][0];
						String txt = pairs[i][1];
						serializer.startTag("", key);
						serializer.text(txt);
						serializer.endTag("", key);
					}
				}
			}

			serializer.endTag("", reqBeanTag);
			serializer.endDocument();
			retValue = writer.toString();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return retValue;
	}

	/**
	 * Parses an XML string into a Hashtable keyed by the names of the root's direct children;
	 * deeper elements are read only inside the list element. For example, a root holding msgProCd
	 * with text 0 and a list with one item holding acct 1 yields msgProCd mapped to 0, and list
	 * mapped to an array whose table maps acct to 1. A later child with a repeated name overwrites
	 * the earlier entry. data must not be null.
	 */
	public static final Hashtable parseXmlToTable(String data) {
		Hashtable table = new Hashtable();
		DocumentBuilder builder = null;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		StringReader sr = new StringReader(data);
		InputSource is = new InputSource(sr);
		try {
			builder = factory.newDocumentBuilder();
			// Parsing finishes before any entry is stored. A parse failure is therefore only
			// printed, and the table comes back empty rather than null.
			Document document = builder.parse(is);
			Element root = document.getDocumentElement();
			NodeList nodesRoot = root.getChildNodes();
			for (int i = 0; i < nodesRoot.getLength(); i++) {
				Node n = nodesRoot.item(i);
				if (n != null) {
					String nodeName = n.getNodeName();

					if (AppUtil.isEmpty(nodeName)) {
						continue;
					}

					if (nodeName.equals(listKey)) {
						AppUtil.log("_______" + nodeName + " Start__________");
						NodeList nodes = n.getChildNodes();
						// The array is sized to every child node, text nodes included, and slot j
						// matches child j. Any non-item child therefore leaves a null slot, and
						// readers of the list must skip nulls.
						Hashtable[] list = new Hashtable[nodes.getLength()];
						for (int j = 0; j < nodes.getLength(); j++) {
							Node itemNode = nodes.item(j);
							if (itemNode != null) {
								String itemName = itemNode.getNodeName();
								if (AppUtil.isEmpty(itemName)) {
									continue;
								}
								if (itemName.equals(itemKey)) {
									AppUtil.log("    _______" + itemName
											+ " Start__________");
									list[j] = new Hashtable();
									NodeList fieldNodes = itemNode
											.getChildNodes();
									for (int k = 0; k < fieldNodes.getLength(); k++) {
										Node fieldNode = fieldNodes.item(k);
										if (fieldNode != null) {
											String fieldName = fieldNode
													.getNodeName();
											// Only fields that have a child node are stored. An
											// empty field element is left out of the record rather
											// than mapped to an empty string.
											if (fieldNode.getFirstChild() != null) {
												String fieldValue = (fieldNode
														.getFirstChild() == null) ? ""
														: fieldNode.getFirstChild()
																.getNodeValue();
												list[j].put(fieldName, fieldValue);
												AppUtil
														.log("        ______________________");
												AppUtil.log("        Name = "
														+ fieldName);
												AppUtil.log("        Value = "
														+ fieldValue);
												AppUtil
														.log("        ______________________");
											}
										}
									}
									AppUtil.log("    _______" + itemName
											+ " End__________");
								}
							}
						}
						table.put(listKey, list);
						AppUtil.log("_______" + nodeName + " End__________");
					} else {
						// A plain child maps to the value of its first child node. It maps to an
						// empty string when it has no child or that node carries no value, as with
						// a nested element.
						String nodeValue = (n.getFirstChild() == null) ? ""
								: n.getFirstChild().getNodeValue();
						if (nodeValue == null) {
							nodeValue = "";
						}
						table.put(nodeName, nodeValue);
						AppUtil.log("______________________");
						AppUtil.log("Name = " + nodeName);
						AppUtil.log("Value = " + nodeValue);
						AppUtil.log("______________________");
					}
				}
			}
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return table;
	}

	/**
	 * Applies the same mapping as parseXmlToTable to bytes that are Triple-DES decrypted first,
	 * unless XmlResponseBuilder.responseCreated is set. Unlike the other parsers, it returns null
	 * when decryption fails; a parse failure still gives an empty table.
	 */
	public static final Hashtable parseEncryptedXml(byte[] data) {
		Hashtable table = new Hashtable();
		
		try {
			// A set flag marks the bytes as already plain. The flag is cleared right after, so it
			// exempts only this one call and is false after this step either way.
			if (!XmlResponseBuilder.responseCreated)
			{
				data =decryptDesede(data);
			}
			XmlResponseBuilder.responseCreated=false;
		} catch (Exception e) {
			AppUtil.log("Descrpt Error: " + e.getMessage());
			e.printStackTrace();
			return null;
		}
		
		DocumentBuilder builder = null;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

    	try {
    		// The plain bytes are decoded as UTF-8 before parsing, whatever encoding the XML
    		// declaration names.
    		StringReader sr=new StringReader(new String(data,"UTF-8"));
    		InputSource is = new InputSource(sr);
    	
			builder = factory.newDocumentBuilder();
			Document document = builder.parse(is);
			Element root = document.getDocumentElement();
			NodeList nodesRoot = root.getChildNodes();

			for (int i = 0; i < nodesRoot.getLength(); i++) {
				Node n = nodesRoot.item(i);
				if (n != null) {
					String nodeName = n.getNodeName();

					if (AppUtil.isEmpty(nodeName)) {
						continue;
					}

					if (nodeName.equals(listKey)) {
						AppUtil.log("_______" + nodeName + " Start__________");
						NodeList nodes = n.getChildNodes();
						// As in parseXmlToTable, slots of non-item children stay null.
						Hashtable[] list = new Hashtable[nodes.getLength()];
						for (int j = 0; j < nodes.getLength(); j++) {
							Node itemNode = nodes.item(j);
							if (itemNode != null) {
								String itemName = itemNode.getNodeName();
								if (AppUtil.isEmpty(itemName)) {
									continue;
								}
								if (itemName.equals(itemKey)) {
									AppUtil.log("    _______" + itemName
											+ " Start__________");
									list[j] = new Hashtable();
									NodeList fieldNodes = itemNode
											.getChildNodes();
									for (int k = 0; k < fieldNodes.getLength(); k++) {
										Node fieldNode = fieldNodes.item(k);
										if (fieldNode != null) {
											String fieldName = fieldNode
													.getNodeName();

											// A field's value is its first child node's value with
											// no empty-string fallback, and fields without a child
											// are skipped.
											if (fieldNode.getFirstChild() != null) {
													String fieldValue = fieldNode
															.getFirstChild()
															.getNodeValue();
													
													list[j].put(fieldName,
															fieldValue);
													AppUtil
															.log("        ______________________");
													AppUtil.log("        Name = "
															+ fieldName);
													AppUtil.log("        Value = "
															+ fieldValue);
													AppUtil
															.log("        ______________________");
											}
										}
									}
									AppUtil.log("    _______" + itemName
											+ " End__________");
								}
							}
						}
						table.put(listKey, list);
						AppUtil.log("_______" + nodeName + " End__________");
					} else {
						// Plain children fall back to an empty string, as in parseXmlToTable.
						String nodeValue = (n.getFirstChild() == null) ? ""
								: n.getFirstChild().getNodeValue();

						if (nodeValue == null) {
							nodeValue = "";
						}

						table.put(nodeName, nodeValue);
						AppUtil.log("______________________");
						AppUtil.log("Name = " + nodeName);
						AppUtil.log("Value = " + nodeValue);
						AppUtil.log("______________________");
					}
				}
			}
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return table;
	}

	/**
	 * Parses an unencrypted response given as UTF-8 bytes with the same rules as parseXmlToTable
	 * and leaves XmlResponseBuilder.responseCreated untouched. Parse errors are printed and give
	 * an empty table.
	 */
	public static final Hashtable parseXmlBytes(byte[] data) {
		Hashtable table = new Hashtable();
		DocumentBuilder builder = null;
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();

    	try {
    		StringReader sr=new StringReader(new String(data,"UTF-8"));
    		InputSource is = new InputSource(sr);
    		
			Element resBeanElement = null;
			builder = factory.newDocumentBuilder();
			Document document = builder.parse(is);
			resBeanElement = document.getDocumentElement();
			NodeList nodesRoot = resBeanElement.getChildNodes();

			for (int i = 0; i < nodesRoot.getLength(); i++) {
				Node n = nodesRoot.item(i);
				if (n != null) {
					String nodeName = n.getNodeName();

					if (AppUtil.isEmpty(nodeName)) {
						continue;
					}

					if (nodeName.equals(listKey)) {
						AppUtil.log("_______" + nodeName + " Start__________");
						NodeList nodes = n.getChildNodes();
						// Slots of non-item children stay null here too.
						Hashtable[] list = new Hashtable[nodes.getLength()];
						for (int j = 0; j < nodes.getLength(); j++) {
							Node itemNode = nodes.item(j);
							if (itemNode != null) {
								String itemName = itemNode.getNodeName();
								if (AppUtil.isEmpty(itemName)) {
									continue;
								}
								if (itemName.equals(itemKey)) {
									AppUtil.log("    _______" + itemName
											+ " Start__________");
									list[j] = new Hashtable();
									NodeList fieldNodes = itemNode
											.getChildNodes();
									for (int k = 0; k < fieldNodes.getLength(); k++) {
										Node fieldNode = fieldNodes.item(k);
										if (fieldNode != null) {
											String fieldName = fieldNode
													.getNodeName();
											if (fieldNode.getFirstChild() != null) {
												String fieldValue = fieldNode
														.getFirstChild()
														.getNodeValue();
												list[j].put(fieldName,
														fieldValue);
												AppUtil
														.log("        ______________________");
												AppUtil.log("        Name = "
														+ fieldName);
												AppUtil.log("        Value = "
														+ fieldValue);
												AppUtil
														.log("        ______________________");
											}
										}
									}
									AppUtil.log("    _______" + itemName
											+ " End__________");
								}
							}
						}
						table.put(listKey, list);
						AppUtil.log("_______" + nodeName + " End__________");
					} else {
						String nodeValue = (n.getFirstChild() == null) ? "" : n
								.getFirstChild().getNodeValue();
						if (nodeValue == null) {
							nodeValue = "";
						}

						table.put(nodeName, nodeValue);
						AppUtil.log("______________________");
						AppUtil.log("Name = " + nodeName);
						AppUtil.log("Value = " + nodeValue);
						AppUtil.log("______________________");
					}
				}
			}
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return table;
	}

	/**
	 * Decrypts the whole buffer in one doFinal call, using desKey and the Bouncy Castle Triple-DES
	 * ECB transformation, which needs no IV and strips the PKCS5 padding. A fresh Cipher is
	 * created per call, so calls share nothing beyond desKey. Any failure, such as a wrong key, a
	 * missing provider or input whose length is not a multiple of the block size, is logged and
	 * rethrown for parseEncryptedXml to turn into null.
	 */
	private static final byte[] decryptDesede(byte[] data)
			throws UnsupportedEncodingException, InvalidKeyException,
			NoSuchAlgorithmException, NoSuchProviderException,
			BadPaddingException, IllegalBlockSizeException,
			NoSuchPaddingException {
		try {
			Cipher cipher = Cipher.getInstance(desTransformation,
					bouncyCastleProvider);
			SecretKey secretKey = new SecretKeySpec(desKey,
					desTransformation);
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			byte[] retBytes = cipher.doFinal(data);

			AppUtil.log("rets length = " + retBytes.length);
			
			return retBytes;
		} catch (Exception e) {
			AppUtil.log("Descrpt Error: " + e.getMessage());
			throw e;
		}
	}

}
