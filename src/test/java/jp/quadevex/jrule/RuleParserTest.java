/*
 * Parses rules from the XML file under src/conf, a path relative to the working directory, into a
 * RuleRepository, and expects a sample User to pass both the whole-object check and the
 * password-only check.
 */
package jp.quadevex.jrule;

import java.io.FileInputStream;

import junit.framework.TestCase;

public class RuleParserTest extends TestCase
{

	public RuleParserTest(String name)
	{
		super(name);
	}

	public void testLoadRule()
	{
		RuleRepository repo = new RuleRepository();
		try
		{
			RuleParser rp = new RuleParser();
			repo = rp.parse(new FileInputStream("src/conf/rule.xml"));
			User user = new User();
			{
				user.setId("01234567");
				user.setAge(new Integer(100));
				user.setPassword("12345678");
				repo.test(user);
				repo.test(user, "password");
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			fail();
		}
	}

}
