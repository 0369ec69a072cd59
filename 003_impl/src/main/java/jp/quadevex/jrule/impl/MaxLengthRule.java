/*
 * Checks that a String is no longer than the configured length; null input passes, a non-String
 * throws a bare RuleException, and a null value disables the check.
 */
package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.RuleException;

public class MaxLengthRule extends AbstractRule {
  
  private Integer value;

  private String message;
  
  private String id;


  public void test(Object test) throws RuleException{
    if (test == null) {
      return;
    } else if (test instanceof String == false) {
      throw new RuleException();
    } else if (this.value == null) {
    	// nothing to check without a value
    }else {
      String val = (String)test;
      // The bound is inclusive: value 5 accepts "hello" and rejects "hello!".
      if (val.length() > this.value.intValue()) {
          throw new RuleException(getId(), getMessage());
      }
    }
  }

  
  public boolean canSupport(Object test) {
    return (test == null || test instanceof String);
  }


public Integer getValue() {
	return this.value;
}

  
public void setValue(Integer value) {
	this.value = value;
}

}
