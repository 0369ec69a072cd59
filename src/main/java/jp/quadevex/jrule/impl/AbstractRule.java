package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.Assert;
import jp.quadevex.jrule.Rule;
import jp.quadevex.jrule.RuleException;

/**
 * Subclasses implement test; id and message are plain properties for subclasses to put into the
 * exceptions they raise.
 */
public abstract class AbstractRule implements Rule {

    /** プロパティ id */
    private String id;

    /** プロパティ message */
    private String message;

    /**
     * プロパティIDを取得します。
     * 
     * @return プロパティIDを戻します。
     */
    public String getId() {
        return id;
    }

    /**
     * プロパティIDを設定します。 詳細は、{@link #getId() プロパティID} を参照してください。
     * 
     * @param id プロパティID
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * プロパティメッセージを取得します。
     * 
     * @return プロパティメッセージを戻します。
     */
    public String getMessage() {
        return message;
    }

    /**
     * プロパティメッセージを設定します。 詳細は、{@link #getMessage() プロパティメッセージ} を参照してください。
     * 
     * @param message プロパティメッセージ
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * 第1引数が、第2引数のインスタンスであることを検査します。<br>
     * 第1引数がnullの場合でもエラーとします。
     * 
     * @param object
     *            第1引数
     * @param instanceOf
     *            第2引数
     * @throws RuleException object・instanceOfがnull・第1引数が第2引数のインスタンスでない場合
     */
    public void testInstanceOfClass(Object object, Class instanceOf)
            throws RuleException {

        // A null object is rejected here with its own message, and it must be non-null before
        // getClass is called below.
        Assert.assertNotNull("objectにnullを指定することはできません。", object);
        Assert.assertNotNull("instanceOfにnullを指定することはできません。",
                instanceOf);

        // isInstance also accepts subclasses and implementers of instanceOf, not only the exact
        // class.
        if (!instanceOf.isInstance(object)) {
            StringBuffer message = new StringBuffer(object.getClass().getName())
                    .append("は").append(instanceOf.getName()).append(
                            "のインスタンスではありませんでした。");
            throw new RuleException(message.toString());
        }
    }

    /**
     * {@inheritDoc}
     */
    public abstract void test(Object object) throws RuleException;
}
