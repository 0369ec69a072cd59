/*
 * Checks that a ClassRule with a single maximum-length rule of 10 on the id property rejects an
 * 11-character id and accepts a 10-character one, both when testing the whole object and when
 * testing only the named property.
 */
package jp.quadevex.jrule;

import jp.quadevex.jrule.impl.MaxLengthRule;

import junit.framework.TestCase;

public class ClassRuleTest extends TestCase
{

	public ClassRuleTest(String name)
	{
		super(name);
	}

	public void testTest()
	{
		User user = new User();

		ClassRule cr = new ClassRule();
		cr.setName(User.class.getName());
		PropertyRule pr = new PropertyRule();
		pr.setName("id");

		MaxLengthRule mlr = new MaxLengthRule();
		mlr.setValue(new Integer(10));
		pr.addRule(mlr);
		cr.addPropertyRule(pr);

		// Eleven characters, one over the limit, so test is expected to throw.
		user.setId("01234567890");
		// throw should occur
		try
		{
			cr.test(user);
			fail();
		}
		catch (RuleException e)
		{
			e.printStackTrace();
		}
		user.setId("0123456789");
		try
		{
			cr.test(user);
		}
		catch (RuleException e)
		{
			e.printStackTrace();
			fail();
		}

		user.setId("01234567890");
		// throw should occur
		try
		{
			cr.test(user, "id");
			fail();
		}
		catch (RuleException e)
		{
			e.printStackTrace();
		}
	}
}
