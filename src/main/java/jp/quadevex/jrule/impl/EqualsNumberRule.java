/*
 * Checks that a Number equals the configured Integer value, skipping null input and an unset
 * value. Any non-Number is rejected by testInstanceOfClass before value is looked at.
 */
package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.RuleException;

/**
 * 数値のチェックを行うルールです。<br>
 * 
 */
public class EqualsNumberRule extends AbstractRule {

    /** プルパティ value */
    private Integer value;

    /**
     * {@inheritDoc}
     */
    public void test(Object object) throws RuleException {

        if (object == null) {
            return;
        }
        // Runs even when value is unset, so a wrong type fails regardless of configuration.
        testInstanceOfClass(object, Number.class);

        if (value == null) {
            return;
        }
        Number num = (Number) object;
        // The comparison is done in double, so fractions count: with value 5, 5.0 passes and 5.5
        // fails.
        if (value != num.doubleValue()) {
            throw new RuleException(getId(), getMessage());
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean canSupport(Object object) {

        return object == null || object instanceof Number;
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
