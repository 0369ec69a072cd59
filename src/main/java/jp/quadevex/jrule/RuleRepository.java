/*
 * Holds ClassRule objects keyed by class name and runs them against objects. Lookup by object uses
 * the fully qualified name of its runtime class. An instance of a subclass therefore finds no rule
 * unless one was added under the subclass's own name. test passes silently when no rule matches.
 */
package jp.quadevex.jrule;

import java.util.Collections;
import java.util.Hashtable;
import java.util.Map;

/**
 * RuleRepositoryはルールを格納した入れ物です。
 * ClassRule,PropertyRule,Ruleはそれぞれネストした関係にあります。
 * 従ってClassRuleを取り出せばそのClassRuleにぶら下がっているPropertyRuleやRuleを
 * 再帰的に取り出せます。
 */
public class RuleRepository {
	/**
	 * Keyed by ClassRule name; adding a rule under an existing name replaces the earlier one.
	 */
	private Hashtable rules = new Hashtable();
	private String namespace;

	/**
	 * 	クラスルールをこのリポジトリに格納する。
	 * @throws NullPointerException ruleにnullを指定した場合はスローさせる。
	 */
	public void addClassRule(ClassRule rule){
		Assert.assertNotNull("ruleにnullを指定することはできません。", rule);
		Assert.assertNotNull("rule.nameにnullを指定することはできません。", rule.getName());
		rules.put(rule.getName(),rule);
	}
	/**
	 * リポジトリに格納されたClassRuleを取り出す。存在しない場合はnullを返す。
	 * @param className
	 * @return ClassRule
	 * @throws NullPointerException classNameにnullを指定した場合はスローさせる。
	 */
	public ClassRule getClassRule(String className){
		Assert.assertNotNull("classNameにnullを指定することはできません。", className);
		return (ClassRule)rules.get(className);
	}
	
	/**
	 * リポジトリに格納されたClassRuleを取り出す。存在しない場合はnullを返す。
	 * @param object
	 * @return ClassRule
	 * @throws NullPointerException objectにnullを指定した場合はスローさせる。
	 */
	public ClassRule getClassRule(Object object){
		Assert.assertNotNull("objectにnullを指定することはできません。", object);
		return getClassRule(object.getClass().getName());
	}
	
	/**
	 * リポジトリからClassRuleを削除する。
	 * @param className
	 * @return ClassRule
	 * @throws NullPointerException classNameにnullを指定した場合はスローさせる。
	 */
	public ClassRule removeClassRule(String className){
		Assert.assertNotNull("classNameにnullを指定することはできません。", className);
		return (ClassRule)rules.remove(className);
	}
	/**
	 * リポジトリに存在するすべてのクラスルールを返す。
	 * このリポジトリに存在するクラスルールはキーがクラス名、値がClassRuleである
	 * マップオブジェクトとして返す。
	 * @return Map 
	 */
	public Map getAllClassRule(){
		//リポジトリの中が書き換えられないようにUnmodifiableにして返す
		return Collections.unmodifiableMap(rules);
	}

	/**
	 * リポジトリに静的に実装されたクラスと同じように、オブジェクトに対しルールが
	 * 適用されているかテストし、違反があった場合にはその内容をRuleExceptionとしてスローします。
	 * @param object
	 * @throws RuleException
	 */
	public void test(Object object) throws RuleException {
		// A null object counts as passing here, whereas the two-argument test asserts that it is
		// not null.
		if(object == null){
			return;
		}
		ClassRule rule = getClassRule(object);
		if(rule == null){
			return;
		}
		rule.test(object);
	}
	/**
	 * testメソッドと違って、property名を指定する事で対象の
	 * ルールだけ検証する。
	 * @param object
	 * @param propertyName
	 */
	public void test(Object object, String propertyName)throws RuleException{
		Assert.assertNotNull("objectにnullを指定することはできません。", object);
		Assert.assertNotNull("propertyNameにnullを指定することはできません。", propertyName);
		if(object == null){
			return;
		}
		ClassRule rule = getClassRule(object);
		if(rule == null){
			return;
		}
		rule.test(object,propertyName);
	
	}
	/**
	 * リポジトリに格納された情報をすべて破棄する。
	 */
	public void clear(){
		// The table is replaced rather than emptied, so a map returned earlier by getAllClassRule
		// keeps showing the old rules.
		rules = new Hashtable();
	}
	public String getNamespace() {
		return this.namespace;
	}
	public void setNamespace(String namespace) {
		this.namespace = namespace;
	}
}
