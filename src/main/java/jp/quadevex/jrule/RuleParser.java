/*
 * Turns an XML rule definition into a RuleRepository. The parser keeps a registry that maps tag
 * names to Rule classes. The constructor fills it with built-in rules, and addRuleClass or
 * definetag elements extend it. parse builds the DOM, then populate walks the class, property and
 * rule elements. For each rule tag, createRule creates the registered class and BeanUtils copies
 * the tag's attributes onto it. The registry belongs to the instance, so tags defined by one
 * parsed file stay available to later parse calls.
 */
package jp.quadevex.jrule;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import jp.quadevex.jrule.impl.BetweenLengthRule;
import jp.quadevex.jrule.impl.BetweenNumberRule;
import jp.quadevex.jrule.impl.CardinalityRule;
import jp.quadevex.jrule.impl.MaxLengthRule;
import jp.quadevex.jrule.impl.MaxNumberRule;
import jp.quadevex.jrule.impl.MinLengthRule;
import jp.quadevex.jrule.impl.MinNumberRule;
import jp.quadevex.jrule.impl.NotEmptyRule;
import jp.quadevex.jrule.impl.NotNullRule;
import jp.quadevex.jrule.impl.PatternRule;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.collections.SequencedHashMap;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class RuleParser {

	/**
	 * Registers the built-in tags; for example a <notNull/> element later resolves to NotNullRule
	 * through createRule.
	 */
	public RuleParser(){
		//デフォルトルール
		rules.put("notNull",NotNullRule.class);
		rules.put("notEmpty",NotEmptyRule.class);
		rules.put("betweenLength",BetweenLengthRule.class);
		rules.put("betweenNumber",BetweenNumberRule.class);
		rules.put("cardinality",CardinalityRule.class);
		rules.put("maxLength",MaxLengthRule.class);
		rules.put("maxNumber",MaxNumberRule.class);
		rules.put("minLength",MinLengthRule.class);
		rules.put("minNumber",MinNumberRule.class);
		rules.put("pattern",PatternRule.class);
	}

	
	/**
	 * ルール定義を定義したXMLファイルを格納したInputStreamをパースしRuleRepositoryに変換する。
	 * @param xmlInput
	 * @throws RuleParserException ルール定義に不正な箇所があった場合はこの例外がスローる。
	 * @throws NullPointerException xmlInputがnullの場合はスローさせる。
	 */
	public RuleRepository parse(InputStream xmlInput) throws RuleParserException {
		Assert.assertNotNull("InputStreamにnullを指定することはできません。", xmlInput);
		RuleRepository repository = new RuleRepository();
		DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
		try {
			//外部エンティティを読み込まない
			docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// This DTD feature is specific to Apache Xerces. If the factory does not recognise any
			// of these features, setFeature throws ParserConfigurationException, which surfaces as
			// RuleParserException.
			docFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
			Document doc = docBuilder.parse(xmlInput);
			Element root = doc.getDocumentElement();
	
			populate(repository, root);
		} catch (ParserConfigurationException e) {
			throw new RuleParserException(e);
		} catch (SAXException e) {
			throw new RuleParserException(e);
		} catch (IOException e) {
			throw new RuleParserException(e);
		}

		return repository;
	}


	private void populate(RuleRepository repository, Element element)
		throws RuleParserException {
		Assert.assertNotNull(repository);
		Assert.assertNotNull(element);
		// getElementsByTagName searches all descendants in document order, not only direct
		// children. definetag elements are handled before any class element, so a custom tag
		// declared anywhere in the file can be resolved when rule elements are built below.
		NodeList defineTagList = element.getElementsByTagName("definetag");
		if(defineTagList != null){
			try {
				//タグ定義
				int defineTagLength = defineTagList.getLength();
				for (int i = 0; i < defineTagLength; i++) {
					Element defineTagElement = (Element) defineTagList.item(i);
					String name = defineTagElement.getAttribute("name");
					String className = defineTagElement.getAttribute("className");
					Assert.assertNotNull("definetagにはnameを指定しなくてはいけません。",name);
					Assert.assertNotNull("definetagにはclassNameを指定しなくてはいけません。",className);
					// A name already in the registry, including a built-in one, is overwritten
					// with the new class. A Class.forName failure aborts the whole parse.
					rules.put(name,Class.forName(className));
				}
			} catch (ClassNotFoundException e) {
				throw new RuleParserException(e);
			}
		}

		// Each class element becomes one ClassRule, keyed in the repository by its name attribute.
		// If two class elements share a name, only the later one is kept.
		NodeList classRuleList = element.getElementsByTagName("class");
		if(classRuleList != null){
			
			int classRuleLength = classRuleList.getLength();
			for (int i = 0; i < classRuleLength; i++) {
				Element classRuleElement = (Element) classRuleList.item(i);
				ClassRule classRule = new ClassRule();
				classRule.setName(classRuleElement.getAttribute("name"));
				classRule.setTestcase(classRuleElement.getAttribute("testcase"));
				NodeList propertyRuleList = classRuleElement.getElementsByTagName("property");
				if(propertyRuleList != null){
					int propertyLength = propertyRuleList.getLength();
					for (int j = 0; j < propertyLength; j++) {
						Element propertyElement = (Element) propertyRuleList.item(j);
						PropertyRule propertyRule = new PropertyRule();
						propertyRule.setName(propertyElement.getAttribute("name"));
						NodeList childNode = propertyElement.getChildNodes();
						if(childNode != null){
							// Only element children become rules; the node type check skips
							// whitespace text and comment nodes between tags. For example,
							// <property name="id"><notNull/><notEmpty/></property> adds
							// NotNullRule and then NotEmptyRule to that PropertyRule, in that
							// order.
							for (int k = 0; k < childNode.getLength(); k++) {
								Node node = childNode.item(k);
								if(node.getNodeType() == Node.ELEMENT_NODE){
									Element ruleElement = (Element)node;
									try {
										Rule rule = createRule(ruleElement.getTagName());
										// Every attribute of the rule tag goes to
										// BeanUtils.populate. It sets each one on the matching
										// bean property of the new rule, converting the string
										// value to the setter's type.
										Map attributes = convertAtributeMapToMap(ruleElement.getAttributes());
										BeanUtils.populate(rule,attributes);
										propertyRule.addRule(rule);
									} catch (InstantiationException e) {
										throw new RuleParserException(e);
									} catch (IllegalAccessException e) {
										throw new RuleParserException(e);
									} catch (InvocationTargetException e) {
										throw new RuleParserException(e);
									}
								}
							}
						}

						classRule.addPropertyRule(propertyRule);
					}
				}
				repository.addClassRule(classRule);
			}
		}
	}
	
	/**
	 * Copies DOM attributes into a plain name-to-value map that BeanUtils can consume; a null
	 * attribute map yields an empty map.
	 */
	private Map convertAtributeMapToMap(NamedNodeMap atributeMap){
		Map map = new HashMap();
		if(atributeMap == null){
			return map;
		}
		for (int i = 0; i < atributeMap.getLength(); i++) {
			Attr attr = (Attr)atributeMap.item(i);
			map.put(attr.getName(),attr.getValue());
		}
		return map;
	}
	
	/**
	 * ruleNNameに対応したRuleImplのインスタンスを生成する。
	 * @param ruleName
	 * @return Rule
	 * @throws InstantiationException インスタンス化を失敗した場合はこの例外がスローる。
	 * @throws NullPointerException ruleNameにnullを指定した場合はスローさせる。
	 */
	public Rule createRule(String ruleName) throws InstantiationException{
		Assert.assertNotNull("ruleNameにnullを指定することはできません。", ruleName);
		Class ruleClass = (Class)rules.get(ruleName);
		Assert.assertNotNull("ruleName " + ruleName + " は対応するルールが存在しませんでした。", ruleClass);

		try {
			// newInstance needs an accessible no-argument constructor and gives a new object for
			// every rule tag parsed.
			return (Rule)ruleClass.newInstance();
		} catch (InstantiationException e) {
			throw e;
		} catch (IllegalAccessException e) {
			// IllegalAccessException is folded into InstantiationException, keeping only its
			// message, so callers handle one checked type.
			throw new InstantiationException(e.getMessage());
		}
	}
	/**
	 * Tag name to Rule class, kept in insertion order so listRuleClass reports names in
	 * registration order.
	 */
	private SequencedHashMap rules = new SequencedHashMap();

	/**
	 * ruleNameで指定する独自ルールを追加する。
	 * @param ruleName
	 * @param ruleClassName
	 * @throws ClassNotFoundException ruleClassNameで指定したクラスが存在しない場合はこの例外がスローる。
	 * @throws NullPointerException ruleNameまたはruleClassNameにnullを指定した場合はスローさせる。
	 */
	public void addRuleClass(String ruleName, String ruleClassName) throws ClassNotFoundException{
		Assert.assertNotNull("ruleNameにnullを指定することはできません。", ruleName);
		Assert.assertNotNull("ruleClassNameにnullを指定することはできません。", ruleClassName);
		// Shares the registry with definetag, so a later definetag or call with this name replaces
		// the class.
		rules.put(ruleName,Class.forName(ruleClassName));
	}
	
	/**
	 * パーサーに設定してあるルール名の一覧を登録順のListで返す。
	 * @return List
	 */
	public List listRuleClass(){
		// sequence() lists the registry keys, so this returns tag names, not classes.
		return this.rules.sequence();
	}

}
