/*
 * Checks that a Number is at most a long bound; null input passes, a non-Number throws a bare
 * RuleException, and a null bound skips the check.
 */
package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.RuleException;

public class MaxNumberRule extends AbstractRule {
  
  private Long value;

  private String message;
  
  private String id;


  public void test(Object test) throws RuleException{
    if (test == null) {
      return;
    } else if (test instanceof Number == false) {
      throw new RuleException();
    } else if (this.value == null) {
    	// nothing to check without a value
    }else {
      Number val = (Number)test;
      // With bound 10, a Double 10.5 truncates to long 10 but still fails on its double value.
      if (val.longValue() > this.value || val.doubleValue() > this.value) {
          throw new RuleException(getId(), getMessage());
      }
    }
  }

  
  public boolean canSupport(Object test) {
    return (test == null || test instanceof Number);
  }


public Long getValue() {
	return this.value;
}

  
public void setValue(Long value) {
	this.value = value;
}

}
