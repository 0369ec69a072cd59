/*
 * Loads the rule file src/conf/rule.xml and checks how the repository reports violations, filters
 * by property, ignores objects without rules, and keeps, removes and clears class rules.
 */
package jp.quadevex.jrule;

import java.io.FileInputStream;

import junit.framework.TestCase;

public class RuleRepositoryTest extends TestCase
{

	private RuleRepository parse() throws Exception
	{
		return new RuleParser().parse(new FileInputStream("src/conf/rule.xml"));
	}

	private User user(String password)
	{
		User user = new User();
		user.setId("01234567");
		user.setAge(new Integer(100));
		user.setPassword(password);
		return user;
	}

	public void testBrokenRuleComesOutWithIdAndMessage() throws Exception
	{
		RuleRepository repo = parse();
		try
		{
			// "1234567!" breaks the password pattern rule, and the exception carries that rule's
			// id and message.
			repo.test(user("1234567!"));
			fail();
		}
		catch (RuleException e)
		{
			assertEquals("password.pattern", e.getId());
			assertEquals("passwordは英数字です。", e.getMessage());
		}
		// 他のプロパティだけの検査、ルールのないクラス、nullは通る
		repo.test(user("1234567!"), "id");
		repo.test("no rules");
		repo.test(null);
		try
		{
			// With the password filter, "1234567" (seven characters) fails with id
			// password.length.
			repo.test(user("1234567"), "password");
			fail();
		}
		catch (RuleException e)
		{
			assertEquals("password.length", e.getId());
		}
	}

	public void testKeepRules() throws Exception
	{
		RuleRepository repo = parse();
		User user = user("1234567!");
		ClassRule rule = repo.getClassRule(user);
		assertSame(rule, repo.getClassRule(User.class.getName()));
		try
		{
			// getAllClassRule must return a view that cannot be modified.
			repo.getAllClassRule().clear();
			fail();
		}
		catch (UnsupportedOperationException e)
		{
			// expected
		}
		assertSame(rule, repo.removeClassRule(User.class.getName()));
		// After removal the User has no class rule and passes, and it passes again after clear.
		repo.test(user);
		repo.addClassRule(rule);
		assertEquals(1, repo.getAllClassRule().size());
		repo.clear();
		assertTrue(repo.getAllClassRule().isEmpty());
		repo.test(user);
	}
}
