/*
 * Rejects a Number above the configured Long limit, with equality allowed. Null input and an unset
 * limit pass, and a non-Number fails the type test first.
 */
package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.RuleException;

/**
 * 数値の許容最大値を検査するルークです。<br>
 * 
 */
public class MaxNumberRule extends AbstractRule {

    /** プルパティ value */
    private Long value;

    /** プロパティ message */
    private String message;

    /** プロパティ id */
    private String id;

    /**
     * {@inheritDoc}<br>
     * 数値のオブジェクトに対し、設定されている範囲内であるかチェックを行います。<br>
     */
    public void test(Object object) throws RuleException {

        // そもそも評価対象クラスではない場合
        if (object == null) {
            return;
        }
        testInstanceOfClass(object, Number.class);

        // 必要な情報が揃っていない場合
        if (value == null) {
            return;
        }

        Number number = (Number) object;
        // 範囲外の場合
        if (number.longValue() > value || number.doubleValue() > value) {
            throw new RuleException(this.getId(), this.getMessage());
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
    public Long getValue() {
        return value;
    }

    /**
     * プルパティvalueを設定します。 詳細は、{@link #getValue() プルパティvalue} を参照してください。
     * 
     * @param value プルパティvalue
     */
    public void setValue(Long value) {
        this.value = value;
    }
}
