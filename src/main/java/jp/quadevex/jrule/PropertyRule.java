/*
 * Reads one named property from a bean through commons-beanutils PropertyUtils and passes the
 * value to each added Rule in insertion order, so the first rule that throws decides the
 * RuleException.
 */
package jp.quadevex.jrule;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * PropertyRuleはひとつのプロパティに適用するRuleの入れ物です。
 */
public class PropertyRule {
	private String name;
	private List rules = new ArrayList();

	public String getName() {
		return this.name;
	}
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * ルールを追加する。ルールは追加した順に検査される。
	 * @param rule
	 */
	public void addRule(Rule rule) {
		rules.add(rule);
	}

	/**
	 * beanのプロパティの値にルールを順に適用し、最初の違反をRuleExceptionとしてスローします。
	 * @param bean
	 * @throws RuleException
	 * @throws IllegalArgumentException プロパティを読めなかった場合はスローさせる。
	 */
	public void test(Object bean) throws RuleException {
		Object value;
		try {
			value = PropertyUtils.getProperty(bean, this.name);
		} catch (Exception e) {
			throw new IllegalArgumentException("property " + this.name + " を読めませんでした。", e);
		}
		for (Iterator i = rules.iterator(); i.hasNext();) {
			((Rule)i.next()).test(value);
		}
	}
}
