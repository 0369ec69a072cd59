package jp.quadevex.jrule.impl;

import java.util.Collection;
import java.util.Map;

import jp.quadevex.jrule.RuleException;

/**
 * コレクションの許容数を検査するルークです。<br>
 * 
 */
public class CardinalityRule extends AbstractRule {

    /** プルパティ from */
    private Integer from;

    /** プルパティ to */
    private Integer to;

    /**
     * {@inheritDoc}<br>
     * コレクション・マップ・配列に対し、要素数が設定されている範囲内であるかチェックを行います。<br>
     */
    public void test(Object object) throws RuleException {

        // そもそも評価対象クラスではない場合
        if (object == null) {
            // A null value always passes; only a present value is measured.
            return;
        }
        // Map is not a Collection, so these branches never overlap. Object[] matches only arrays
        // of reference types, so primitive arrays such as int[] fall through to the error branch.
        if (object instanceof Collection) {
            testCollection((Collection) object);
        } else if (object instanceof Map) {
            testMap((Map) object);
        } else if (object instanceof Object[]) {
            testArray((Object[]) object);

        } else {
            // This error uses a built message naming the class, not the configured id and message.
            String message = new StringBuffer(object.getClass().getName())
                    .append("は有効なコレクションではありませんでした。")
                    .toString();
            throw new RuleException(message);
        }
    }

    /**
     * コレクションに対しバリデーションを行います。<br>
     * 
     * @param collection
     *            対象コレクション
     * @throws RuleException
     *             範囲外の場合
     */
    public void testCollection(Collection collection) throws RuleException {

        if (collection == null) {
            return;
        }

        testSizeBetween(collection.size());
    }

    /**
     * マップに対しバリデーションを行います。<br>
     * 
     * @param collection
     *            対象マップ
     * @throws RuleException
     *             範囲外の場合
     */
    public void testMap(Map collection) throws RuleException {

        if (collection == null) {
            return;
        }

        testSizeBetween(collection.size());
    }

    /**
     * 配列に対しバリデーションを行います。<br>
     * 
     * @param collection
     *            対象配列
     * @throws RuleException
     *             範囲外の場合
     */
    public void testArray(Object[] collection) throws RuleException {

        if (collection == null) {
            return;
        }

        testSizeBetween(collection.length);
    }

    /**
     * 設定されているサイズかテストします。<br>
     * 
     * @param size
     *            サイズ
     * @throws RuleException
     *             範囲外の場合
     */
    public void testSizeBetween(int size) throws RuleException {

        // 必要な情報が揃っていない場合
        if (from == null || to == null) {
            // Both bounds must be set; if either is null, no size is rejected.
            return;
        }

        // 範囲外の場合
        if (!(from <= size && size <= to)) {
            throw new RuleException(getId(), getMessage());
        }

    }

    
    /**
     * プルパティfromを取得します。
     * 
     * @return プルパティfromを戻します。
     */
    public Integer getFrom() {
        return from;
    }

    /**
     * プルパティtoを取得します。
     * 
     * @return プルパティtoを戻します。
     */
    public Integer getTo() {
        return to;
    }

    /**
     * プルパティfromを設定します。 詳細は、{@link #getFrom() プルパティfrom} を参照してください。
     * 
     * @param from プルパティfrom
     */
    public void setFrom(Integer from) {
        this.from = from;
    }

    /**
     * プルパティtoを設定します。 詳細は、{@link #getTo() プルパティto} を参照してください。
     * 
     * @param to プルパティto
     */
    public void setTo(Integer to) {
        this.to = to;
    }

}
