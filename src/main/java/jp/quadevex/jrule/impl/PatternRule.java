/*
 * Checks a String against the configured regular expression through the Apache ORO Perl5Util; null
 * input or a null pattern passes, and a non-String throws a bare RuleException.
 */
package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.RuleException;

import org.apache.oro.text.perl.Perl5Util;

public class PatternRule extends AbstractRule {
  
  private String value;

  private Perl5Util perl = new Perl5Util();

  public void test(Object test) throws RuleException{
    if (test == null) {
      return;
    } else if (test instanceof String == false) {
      throw new RuleException();
    } else if (this.value == null) {
      return;
    } else if (this.perl.match("/" + this.value + "/", (String)test)) {
    } else {
      // Reached only when the slash-wrapped pattern finds no match; the match is unanchored, so
      // pattern [0-9] accepts "a1b".
      throw new RuleException(getId(), getMessage());
    }
  }

  public boolean canSupport(Object test) {
    return (test == null || test instanceof String);
  }

public String getValue() {
	return this.value;
}

  
public void setValue(String value) {
	this.value = value;
}

}
