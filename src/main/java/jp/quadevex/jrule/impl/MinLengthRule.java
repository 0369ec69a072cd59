/*
 * Rejects a String shorter than the configured value, inclusive at the bound: with value 2, "ab"
 * passes and "a" fails. Null input and an unset value skip the check, so an empty String fails
 * only when value is 1 or more. Non-Strings fail testInstanceOfClass first.
 */
package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.RuleException;

/**
 * 文字列長のチェックを行うルールです。<br>
 * 
 */
public class MinLengthRule extends AbstractRule {

    /** プルパティ value */
    private Integer value;

    /**
     * {@inheritDoc}
     */
    public void test(Object object) throws RuleException {

        if (object == null) {
            return;
        }
        testInstanceOfClass(object, String.class);

        if (value == null) {
            return;
        }
        String str = (String) object;
        if (str.length() < value.intValue()) {
            throw new RuleException(getId(), getMessage());
        }
    }

    /**
     * {@inheritDoc}<br>
     * 文字列のみ対応しています。
     */
    public boolean canSupport(Object object) {

        return object == null || object instanceof String;
    }

    /**
     * プルパティvalueを取得します。
     * 
     * @return プルパティvalueを戻します。
     */
    public Integer getValue() {
        return value;
    }

    /**
     * プルパティvalueを設定します。 詳細は、{@link #getValue() プルパティvalue} を参照してください。
     * 
     * @param value プルパティvalue
     */
    public void setValue(Integer value) {
        this.value = value;
    }
}
