package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.RuleException;

public class MinLengthRule extends AbstractRule {
  
  private Integer value;


  public void test(Object test) throws RuleException{
    if (test == null) {
      return;
    } else if (test instanceof String == false) {
      throw new RuleException();
    } else if (this.value == null) {
    }else {
      String val = (String)test;
      if (val.length() < this.value.intValue()) {
          throw new RuleException(getId(), getMessage());
      }
    }
  }

  
  public boolean canSupport(Object test) {
    return (test == null || ((stringClass == null ? stringClass = classForName("java.lang.String") : stringClass).isInstance(test)));
  }


public Integer getValue() {
	return this.value;
}

  
public void setValue(Integer value) {
	this.value = value;
}

// cached String class
static Class stringClass;
// loads a class by name
static Class classForName(String className) {
  try {
    return Class.forName(className);
  } catch (ClassNotFoundException e) {
    throw new NoClassDefFoundError(e.getMessage());
  }
}

}
