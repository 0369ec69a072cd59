package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.RuleException;

/**
 * 数値の許容範囲を検査するルークです。<br>
 * 
 */
public class BetweenNumberRule extends AbstractRule {

    /** プルパティ from */
    private Integer from;

    /** プルパティ to */
    private Integer to;

    /**
     * {@inheritDoc}<br>
     * 数値のオブジェクトに対し、設定されている範囲内であるかチェックを行います。<br>
     */
    public void test(Object object) throws RuleException {

        // そもそも評価対象クラスではない場合
        if (object == null) {
            return;
        }
        // The type is checked before the bounds, so a non-Number fails even when from or to is
        // unset.
        testInstanceOfClass(object, Number.class);

        // 必要な情報が揃っていない場合
        if (from == null || to == null) {
            // With either bound missing, every Number passes.
            return;
        }

        // Both bounds unbox to int and widen to double, so the comparison is done in double. 3.5
        // fails from=1,to=3, and a Long of 4294967297 is compared whole, not truncated to int.
        Number number = (Number) object;
        // 範囲外の場合
        if (!(from <= number.doubleValue() && number.doubleValue() <= to)) {
            throw new RuleException(getId(), getMessage());
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean canSupport(Object object) {

        // Null counts as supported, since test lets null pass.
        return object == null || object instanceof Number;
    }

    /**
     * プルパティfromを取得します。
     * 
     * @return プルパティfromを戻します。
     */
    public Integer getFrom() {
        return from;
    }

    /**
     * プルパティtoを取得します。
     * 
     * @return プルパティtoを戻します。
     */
    public Integer getTo() {
        return to;
    }

    /**
     * プルパティfromを設定します。 詳細は、{@link #getFrom() プルパティfrom} を参照してください。
     * 
     * @param from プルパティfrom
     */
    public void setFrom(Integer from) {
        this.from = from;
    }

    /**
     * プルパティtoを設定します。 詳細は、{@link #getTo() プルパティto} を参照してください。
     * 
     * @param to プルパティto
     */
    public void setTo(Integer to) {
        this.to = to;
    }
}
