/*
 * Rejects only null input, throwing a RuleException with the rule's id and message; canSupport
 * accepts every value.
 */
package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.RuleException;

public class NotNullRule extends AbstractRule {
  
  private String message;
  
  private String id;

  public void test(Object test) throws RuleException{
    if (test == null) {
      throw new RuleException(getId(), getMessage());
    }
  }
  
  public boolean canSupport(Object test) {
    return true;
  }

}
