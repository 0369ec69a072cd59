/*
 * Holds the property rules of one class and applies them to an object in the order they were
 * added. A single property can be chosen by name, and the first violation stops the run with a
 * RuleException.
 */
package jp.quadevex.jrule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * ClassRuleはひとつのクラスのPropertyRuleの入れ物です。
 * nameにはクラス名を指定します。
 */
public class ClassRule {
	private String name;
	private String testcase;
	private List propertyRules = new ArrayList();

	public String getName() {
		return this.name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setTestcase(String testcase) {
		this.testcase = testcase;
	}

	/**
	 * プロパティルールを追加する。
	 * @param rule
	 */
	public void addPropertyRule(PropertyRule rule) {
		propertyRules.add(rule);
	}

	/**
	 * すべてのプロパティルールを順にobjectに適用し、違反があった場合にはRuleExceptionをスローします。
	 * @param object
	 * @throws RuleException
	 */
	public void test(Object object) throws RuleException {
		test(object, null);
	}

	/**
	 * propertyNameのプロパティルールだけをobjectに適用する。
	 * propertyNameがnullの場合はすべてのプロパティルールを適用する。
	 * @param object
	 * @param propertyName
	 * @throws RuleException
	 */
	public void test(Object object, String propertyName) throws RuleException {
		for (Iterator i = propertyRules.iterator(); i.hasNext();) {
			PropertyRule rule = (PropertyRule)i.next();
			// A null propertyName matches every rule. Otherwise only rules whose name equals it
			// run, so a name with no rule runs nothing and the object passes.
			if (propertyName == null || propertyName.equals(rule.getName())) {
				rule.test(object);
			}
		}
	}
}
