/*
 * Checks that a String's length lies in an inclusive range set through setFrom and setTo; null
 * input passes, a non-String throws a bare RuleException, and a missing bound disables the check.
 */
package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.RuleException;

public class BetweenLengthRule extends AbstractRule {
  
  private Integer from;
  
  private Integer to;


  public void test(Object test) throws RuleException{
    if (test == null) {
      return;
    } else if (test instanceof String == false) {
      throw new RuleException();
    } else if (this.from == null || this.to == null) {
    	// nothing to check without both bounds
    }else {
      String val = (String)test;
      // Example: from 2 and to 4 accept "ab" and "abcd" but reject "a" and "abcde".
      if (!((this.from.intValue() <= val.length()) && (val.length() <= this.to.intValue()))) {
          throw new RuleException(getId(), getMessage());
      }
    }
  }

  
  public boolean canSupport(Object test) {
    return (test == null || test instanceof String);
  }


public Integer getFrom() {
	return this.from;
}

  
public Integer getTo() {
	return this.to;
}

  
public void setFrom(Integer from) {
	this.from = from;
}


public void setTo(Integer to) {
	this.to = to;
}

}
