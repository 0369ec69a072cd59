/*
 * Fails on null and on the empty String, and unlike the other rules it does not let null pass.
 * Every other object passes, so an empty collection or array is not rejected.
 */
package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.RuleException;

/**
 * 未入力を検査するルールです。<br>
 * 
 */
public class NotEmptyRule extends AbstractRule {

    /** プロパティ message */
    private String message;

    /** プロパティ id */
    private String id;

    /**
     * {@inheritDoc}
     */
    public void test(Object object) throws RuleException {

        if (object == null) {
            throw new RuleException(this.getId(), this.getMessage());
        }
        if (object instanceof String) {
            String str = (String) object;
            if (str.length() < 1) {
                throw new RuleException(getId(), getMessage());
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    public boolean canSupport(Object object) {

        // Accepts every type because test never rejects by type.
        return true;
    }
}
