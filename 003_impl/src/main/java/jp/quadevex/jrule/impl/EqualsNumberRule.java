/*
 * Checks that a Number equals the configured integer; null input passes, a non-Number throws a
 * bare RuleException, and a null value disables the check.
 */
package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.RuleException;

public class EqualsNumberRule extends AbstractRule {
  
  private Integer value;


  public void test(Object test) throws RuleException{
    if (test == null) {
      return;
    } else if (test instanceof Number == false) {
      throw new RuleException();
    } else if (this.value == null) {
    	// nothing to check without a value
    }else {
      Number val = (Number)test;
      // The int is widened to double for the comparison, so value 3 accepts 3.0 but rejects 3.5.
      if (!(this.value.intValue() == val.doubleValue())) {
          throw new RuleException(getId(), getMessage());
      }
    } 
  }

  
  public boolean canSupport(Object test) {
    return (test == null || test instanceof Number);
  }


public Integer getValue() {
	return this.value;
}

  
public void setValue(Integer value) {
	this.value = value;
}

}
