/*
 * Translates a menu code received as appPath into the screen to open, then launches that screen
 * from the caller's activity. The private string constants are the recognised codes, and
 * jumpChildMenu switches on them. Several codes can share one target screen, and a number of codes
 * are sent to JumpToPCActivity. A code outside the list is treated as a web address if it contains
 * "http"; otherwise it also goes to JumpToPCActivity. The chosen screen receives the id and the
 * appPath as intent extras, and the launch uses a fixed animation pair.
 */
package com.sylelin.cloudlearn.utils;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.JumpToPCActivity;
import com.sylelin.cloudlearn.activity.activity_area.ActivityAreaWebContentActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMChineseDiscriminateListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMChineseDrillActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMChineseEvearydayListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMChineseHistoryActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMChineseSpecoalistListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMChstudiesAncientbookListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMChstudiesKnowsActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMChstudiesRaditionalListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMGeneralKnowsActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMGeneralListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMGeneralMasterworkListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMSentencPunctuationeListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMSentenceClassifyActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMSentenceCorrectListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMSentenceDrillActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMSpellMainActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMWordConceptActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMWordDclassActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCMWordEmotionActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseClassicalListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseCmChineseHeroActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseIdiomBasicsActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseIdiomCollectionActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseIdiomEmigratedListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseIdiomPromotionActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChinesePoetryBasicMpListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChinesePoetryBasicsListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChinesePoetryReadingListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChinesePoetryReadingMpListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseWritingElegantproseListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseWritingGoodListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.chinese.ChineseWritingSkillsListActivity;

/**
 * Holds only static members and no instance state, so each call stands alone and calls may be made
 * in any order.
 */
public class MenuBeanUtils {

    /**
     * Each code constant holds its own name as its value, so the strings the menu data must carry
     * are exactly these identifiers, matched case-sensitively by the switch in jumpChildMenu.
     */
    private static final String CM_WORD_EMOTION = "CM_WORD_EMOTION";//情感
    private static final String CM_WORD_CONCEPT = "CM_WORD_CONCEPT";//词语概念
    private static final String CM_WORD_WORDCLASS = "CM_WORD_WORDCLASS";//词汇分类
    //句子
    private static final String CM_SENTENCE_PUNCTUATION = "CM_SENTENCE_PUNCTUATION";//标点符号
    private static final String CM_SENTENCE_CORRECT = "CM_SENTENCE_CORRECT";//病句修改
    private static final String CM_SENTENCE_CLASSIFY = "CM_SENTENCE_CLASSIFY";//句子分类
    private static final String CM_SENTENCE_RHETORIC = "CM_SENTENCE_RHETORIC";//修辞
    private static final String CM_SENTENCE_DRILL = "CM_SENTENCE_DRILL";//句子
    private static final String CM_SENTENCE_CORRECTDRILL = "CM_SENTENCE_CORRECTDRILL";//病句强化训练
    //课外知识-中华传统文化
    private static final String CM_CHSTUDIES_KNOWS = "CM_CHSTUDIES_KNOWS";//传统知识
    private static final String CM_CHSTUDIES_ANCIENTBOOK = "CM_CHSTUDIES_ANCIENTBOOK";//古书藏书
    private static final String CM_CHSTUDIES_TRADITIONAL = "CM_CHSTUDIES_TRADITIONAL";//概述
    private static final String CM_CHINESE_HISTORY = "CM_CHINESE_HISTORY";//历史常识
    private static final String CM_CHINESE_BASIC = "CM_CHINESE_BASIC";//基础概述
    private static final String CM_CHINESE_EVERAYDAY = "CM_CHINESE_EVERAYDAY";//节日文化
    private static final String CM_CHINESE_HERO = "CM_CHINESE_HERO";//中国英雄
    private static final String CM_CHINESE_DRILL = "CM_CHINESE_DRILL";//专题训练
    private static final String CM_CHINESE_SPECOALIST = "CM_CHINESE_SPECOALIST";//经典人物
    private static final String CM_CHINESE_DISCRIMINATE = "CM_CHINESE_DISCRIMINATE";//鉴赏辨别
    //课外知识-综合积累
    private static final String CM_GENERAL_MASTERWORK = "CM_GENERAL_MASTERWORK";//中国四大名著
    /**
     * CM_GENERAL_CHANCIENT through CM_GENERAL_KNOWLEDGE all resolve to the same list screen, and
     * on arrival only the appPath extra tells them apart.
     */
    private static final String CM_GENERAL_CHANCIENT = "CM_GENERAL_CHANCIENT";//中国古代四大名著
    private static final String CM_GENERAL_CHMODERN = "CM_GENERAL_CHMODERN";//中国现代四大名著
    private static final String CM_GENERAL_CHGENRE = "CM_GENERAL_CHGENRE";//中华体裁
    private static final String CM_GENERAL_FOREIGN = "CM_GENERAL_FOREIGN";//外国经典
    private static final String CM_GENERAL_TYPES = "CM_GENERAL_TYPES";//经典类型
    private static final String CM_GENERAL_KNOWLEDGE = "CM_GENERAL_KNOWLEDGE";//成语知识
    private static final String CM_GENERAL_KNOWS = "CM_GENERAL_KNOWS";//文学欣赏
    private static final String CM_SPELL = "CM_SPELL";//易错、易读拼音
    //成语
    private static final String HSCH_IDIOM_BASICS = "HSCH_IDIOM_BASICS";//成语基础
    private static final String HSCH_IDIOM_COLLECTION = "HSCH_IDIOM_COLLECTION";//成语归类
    private static final String HSCH_IDIOM_PROMOTION = "HSCH_IDIOM_PROMOTION";//成语拓展
    /**
     * PSCH_IDIOM alone goes to ChineseIdiomEmigratedListActivity, while the MSCH and HSCH idiom
     * codes pair up on the shared basics, collection and promotion screens.
     */
    private static final String PSCH_IDIOM = "PSCH_IDIOM";//成语（小学）
    private static final String MSCH_IDIOM_BASICS = "MSCH_IDIOM_BASICS";//初中成语基础
    private static final String MSCH_IDIOM_COLLECTION = "MSCH_IDIOM_COLLECTION";//初中成语归类
    private static final String MSCH_IDIOM_PROMOTION = "MSCH_IDIOM_PROMOTION";//初中成语拓展
    //诗词
    private static final String HSCH_POETRY_BASICS = "HSCH_POETRY_BASICS";//诗词基础
    private static final String HSCH_POETRY_BASICS_MP = "HSCH_POETRY_BASICS_MP";//诗词名篇基础
    private static final String HSCH_POETRY_READING = "HSCH_POETRY_READING";//诗歌赏读
    private static final String HSCH_POETRY_READING_MP = "HSCH_POETRY_READING_MP";//诗词名篇赏读
    /**
     * Both *_PROMOTION_MP codes have no screen of their own in the switch and are routed to
     * JumpToPCActivity.
     */
    private static final String HSCH_POETRY_PROMOTION_MP = "HSCH_POETRY_PROMOTION_MP";//诗词名篇拓展
    private static final String PSCH_POETRY_ESSENTIAL = "PSCH_POETRY_ESSENTIAL";//古诗词必备（小学）
    private static final String PSCH_POETRY_APPRECIATE = "PSCH_POETRY_APPRECIATE";//古诗词欣赏（小学）
    //小学初中诗词
    private static final String MSCH_POETRY_BASICS = "MSCH_POETRY_BASICS";//初中诗词基础
    private static final String MSCH_POETRY_READING = "MSCH_POETRY_READING";//初中诗歌赏读
    private static final String MSCH_POETRY_BASICS_MP = "MSCH_POETRY_BASICS_MP";//初中诗词名篇基础
    private static final String MSCH_POETRY_READING_MP = "MSCH_POETRY_READING_MP";//初中诗词名篇赏读
    private static final String MSCH_POETRY_PROMOTION_MP = "MSCH_POETRY_PROMOTION_MP";//诗词名篇拓展
    //写作
    private static final String HSCH_WRITING_SKILLS = "HSCH_WRITING_SKILLS";//写作技法
    /**
     * HSCH_WRITING_PROMOTION, MSCH_WRITING_MODELESSAY, MSCH_WRITING_PROMOTION and
     * PSCH_WRITING_CLASSIFY all end at JumpToPCActivity.
     */
    private static final String HSCH_WRITING_PROMOTION = "HSCH_WRITING_PROMOTION";//拓展练习
    private static final String HSCH_WRITING_CEETEST = "HSCH_WRITING_CEETEST";//高考好文
    private static final String HSCH_WRITING_ELEGANTPROSE = "HSCH_WRITING_ELEGANTPROSE";//优美散文赏析
    private static final String PSCH_WRITING_SKILL = "PSCH_WRITING_SKILL";//写作技巧
    private static final String PSCH_WRITING_ELEGANTPROSE = "PSCH_WRITING_ELEGANTPROSE";//优美散文赏析（小学）
    private static final String PSCH_WRITING_CLASSIFY = "PSCH_WRITING_CLASSIFY";//作文类型（小学）
    //初中写作
    private static final String MSCH_WRITING_SKILLS = "MSCH_WRITING_SKILLS";//初中写作技法
    private static final String MSCH_WRITING_MODELESSAY = "MSCH_WRITING_MODELESSAY";//范文作文
    private static final String MSCH_WRITING_PROMOTION = "MSCH_WRITING_PROMOTION";//初中拓展练习
    private static final String MSCH_WRITING_MIDTERMTEST = "MSCH_WRITING_MIDTERMTEST";//中考文章
    private static final String MSCH_WRITING_ELEGANTPROSE = "MSCH_WRITING_ELEGANTPROSE";//初中散文赏析
    //文言
    private static final String HSCH_CLASSICAL_BASICS = "HSCH_CLASSICAL_BASICS";//文言基础
    private static final String HSCH_CLASSICAL_READING = "HSCH_CLASSICAL_READING";//文言阅读
    /**
     * The two *_CLASSICAL_PROMOTION codes go to JumpToPCActivity, while the other five classical
     * codes share ChineseClassicalListActivity.
     */
    private static final String HSCH_CLASSICAL_PROMOTION = "HSCH_CLASSICAL_PROMOTION";//文言拓展
    private static final String PSCH_READ_CLASSICALCH = "PSCH_READ_CLASSICALCH";//文言文（小学）
    //初中文言
    private static final String MSCH_CLASSICAL_BASICS = "MSCH_CLASSICAL_BASICS";//初中文言基础
    private static final String MSCH_CLASSICAL_READING = "MSCH_CLASSICAL_READING";//初中文言阅读
    private static final String MSCH_CLASSICAL_PROMOTION = "MSCH_CLASSICAL_PROMOTION";//初中文言拓展

    /**
     * Picks the target class with an exact string switch on appPath, then starts it with id and
     * appPath extras if an activity was given. appPath must not be null, because a Java string
     * switch calls hashCode on it and throws NullPointerException. An empty string falls to the
     * default branch, lacks "http" and therefore opens JumpToPCActivity. id is rewritten only in
     * the web branch.
     */
    public static void jumpChildMenu(AppCompatActivity activity, String appPath, String id) {
        // Starts null, but every branch below assigns it, including both arms of the default
        // branch.
        Class mClass = null;
        // Cases stacked without a break fall through to one assignment, so adding a new code
        // directly above an existing group gives it that group's screen.
        switch (appPath) {
            case CM_WORD_EMOTION://情感
                mClass = ChineseCMWordEmotionActivity.class;
                break;
            case CM_WORD_CONCEPT://词语概念
                mClass = ChineseCMWordConceptActivity.class;
                break;
            case CM_WORD_WORDCLASS://词汇分类
                mClass = ChineseCMWordDclassActivity.class;
                break;
            case CM_SENTENCE_PUNCTUATION://标点符号
                mClass = ChineseCMSentencPunctuationeListActivity.class;
                break;
            case CM_SENTENCE_CORRECT://病句修改
                mClass = ChineseCMSentenceCorrectListActivity.class;
                break;
            case CM_SENTENCE_CLASSIFY://句子分类
            // Sentence classification and rhetoric share one screen, and the appPath extra is what
            // differs between them.
            case CM_SENTENCE_RHETORIC://修辞
                mClass = ChineseCMSentenceClassifyActivity.class;
                break;
            case CM_SENTENCE_DRILL://句子强化训练
                mClass = ChineseCMSentenceDrillActivity.class;
                break;
            case CM_SENTENCE_CORRECTDRILL://病句强化训练
                // Codes sent to JumpToPCActivity here and further down are those without a
                // dedicated screen in this switch; the same class also catches unknown non-web
                // codes in the default branch.
                mClass = JumpToPCActivity.class;
                break;
            case CM_CHSTUDIES_KNOWS://传统知识
                mClass = ChineseCMChstudiesKnowsActivity.class;
                break;
            case CM_CHSTUDIES_ANCIENTBOOK://古书藏书
                mClass = ChineseCMChstudiesAncientbookListActivity.class;
                break;
            case CM_CHSTUDIES_TRADITIONAL://概述
                mClass = ChineseCMChstudiesRaditionalListActivity.class;
                break;
            case CM_CHINESE_HISTORY://历史常识
                mClass = ChineseCMChineseHistoryActivity.class;
                break;
            case CM_CHINESE_BASIC://基础概述
                mClass = JumpToPCActivity.class;
                break;
            case CM_CHINESE_EVERAYDAY://节日文化
                mClass = ChineseCMChineseEvearydayListActivity.class;
                break;
            case CM_CHINESE_HERO://中国英雄
                mClass = ChineseCmChineseHeroActivity.class;
                break;
            case CM_CHINESE_DRILL://专题训练
                mClass = ChineseCMChineseDrillActivity.class;
                break;
            case CM_CHINESE_SPECOALIST://经典人物
                mClass = ChineseCMChineseSpecoalistListActivity.class;
                break;
            case CM_CHINESE_DISCRIMINATE://鉴赏辨别
                mClass = ChineseCMChineseDiscriminateListActivity.class;
                break;
            case CM_GENERAL_MASTERWORK://中国四大名著
                mClass = ChineseCMGeneralMasterworkListActivity.class;
                break;
            case CM_GENERAL_CHANCIENT://中国古代四大名著
            case CM_GENERAL_CHMODERN://中国现代四大名著
            case CM_GENERAL_CHGENRE://中华体裁
            case CM_GENERAL_FOREIGN://外国经典
            case CM_GENERAL_TYPES://经典类型
            case CM_GENERAL_KNOWLEDGE://成语知识
                mClass = ChineseCMGeneralListActivity.class;
                break;
            case CM_GENERAL_KNOWS://文学欣赏
                mClass = ChineseCMGeneralKnowsActivity.class;
                break;
            case CM_SPELL://易错、易读拼音
                mClass = ChineseCMSpellMainActivity.class;
                break;
            case PSCH_IDIOM://成语（小学）
                mClass = ChineseIdiomEmigratedListActivity.class;
                break;
            case MSCH_IDIOM_BASICS://初中成语基础
            case HSCH_IDIOM_BASICS://成语基础
                mClass = ChineseIdiomBasicsActivity.class;
                break;
            case MSCH_IDIOM_COLLECTION://初中成语归类
            case HSCH_IDIOM_COLLECTION://成语归类
                mClass = ChineseIdiomCollectionActivity.class;
                break;
            case MSCH_IDIOM_PROMOTION://初中成语拓展
            case HSCH_IDIOM_PROMOTION://成语拓展
                mClass = ChineseIdiomPromotionActivity.class;
                break;
            // The plain basics codes for all three prefixes share one list screen, while the _MP
            // basics codes below use a separate one.
            case PSCH_POETRY_ESSENTIAL://古诗词必备（小学）
            case MSCH_POETRY_BASICS://初中诗词基础
            case HSCH_POETRY_BASICS://诗词基础
                mClass = ChinesePoetryBasicsListActivity.class;
                break;
            case PSCH_POETRY_APPRECIATE://古诗词欣赏（小学）
            case MSCH_POETRY_READING://初中诗歌赏读
            case HSCH_POETRY_READING://诗歌赏读
                mClass = ChinesePoetryReadingListActivity.class;
                break;
            case MSCH_POETRY_BASICS_MP://初中诗词名篇基础
            case HSCH_POETRY_BASICS_MP://诗词名篇基础
                mClass = ChinesePoetryBasicMpListActivity.class;
                break;
            case MSCH_POETRY_READING_MP://初中诗词名篇赏读
            case HSCH_POETRY_READING_MP://诗词名篇赏读
                mClass = ChinesePoetryReadingMpListActivity.class;
                break;
            case MSCH_POETRY_PROMOTION_MP://初中诗词名篇拓展
            case HSCH_POETRY_PROMOTION_MP://诗词名篇拓展
                mClass = JumpToPCActivity.class;
                break;
            case PSCH_WRITING_SKILL://写作技巧
            case MSCH_WRITING_SKILLS://初中写作技法
            case HSCH_WRITING_SKILLS://写作技法
                mClass = ChineseWritingSkillsListActivity.class;
                break;
            // These three separate case groups (model essay, promotion and classify) all behave
            // the same, each opening JumpToPCActivity.
            case MSCH_WRITING_MODELESSAY://范文作文
                mClass = JumpToPCActivity.class;
                break;
            case MSCH_WRITING_PROMOTION://初中拓展练习
            case HSCH_WRITING_PROMOTION://拓展练习
                mClass = JumpToPCActivity.class;
                break;
            case PSCH_WRITING_CLASSIFY://作文类型（小学）
                mClass = JumpToPCActivity.class;
                break;
            // The middle-school test code and the CEE test code share
            // ChineseWritingGoodListActivity.
            case MSCH_WRITING_MIDTERMTEST://中考文章
            case HSCH_WRITING_CEETEST://高考好文
                mClass = ChineseWritingGoodListActivity.class;
                break;
            case PSCH_WRITING_ELEGANTPROSE://优美散文赏析（小学）
            case MSCH_WRITING_ELEGANTPROSE://初中散文赏析
            case HSCH_WRITING_ELEGANTPROSE://优美散文赏析
                mClass = ChineseWritingElegantproseListActivity.class;
                break;
            case PSCH_READ_CLASSICALCH://文言文（小学）
            case MSCH_CLASSICAL_BASICS://初中文言基础
            case HSCH_CLASSICAL_BASICS://文言基础
            case MSCH_CLASSICAL_READING://初中文言阅读
            case HSCH_CLASSICAL_READING://文言阅读
                mClass = ChineseClassicalListActivity.class;
                break;
            case MSCH_CLASSICAL_PROMOTION://初中文言拓展
            case HSCH_CLASSICAL_PROMOTION://文言拓展
                mClass = JumpToPCActivity.class;
                break;
            // Every unrecognised code lands here, including misspelled or lowercase variants of
            // the constants, because matching is case-sensitive.
            default:
                // contains matches the substring anywhere in the value, so values beginning with
                // "https" also qualify; an uppercase "HTTP" would not.
                if (appPath.contains("http")) {
                    mClass = ActivityAreaWebContentActivity.class;
                    // The web screen gets the address with the id appended as a productId query.
                    // For an appPath P and id "42", id becomes P + "?productId=42", and a null id
                    // yields "?productId=null". The appPath extra still carries the unmodified
                    // address.
                    id = appPath + "?productId=" + id;
                } else {
                    // An unknown code that is not a web address opens JumpToPCActivity rather than
                    // doing nothing.
                    mClass = JumpToPCActivity.class;
                }
                break;
        }
        // Because mClass is always set by the switch, in practice this check skips the launch only
        // when activity is null, and the method then returns silently.
        if (activity != null && mClass != null) {
            Intent intent = new Intent(activity, mClass);
            // Receivers find the values under the keys "id" and "appPath"; in the web case "id"
            // holds the full address with its query.
            intent.putExtra("id", id);
            intent.putExtra("appPath", appPath);
            activity.startActivity(intent);
            // overridePendingTransition takes effect only if called right after startActivity, so
            // it must stay after that call; PushJumpUtils uses the same animation pair.
            activity.overridePendingTransition(R.anim.activity_out_right_anim, R.anim.activity_out_left_anim);
        }
    }
}
