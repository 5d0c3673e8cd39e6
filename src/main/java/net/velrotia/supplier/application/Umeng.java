/*
 * Static helpers that forward analytics calls, each with a Context, to b_2, plus string constants
 * passed as eventId to onEvent. onEvent sends one named event, while onResume and onPause pass
 * only the Context. The constants are grouped by screen area: messages, enquiries, the main
 * screen, the account section, and questions and answers. Each constant's value is the same text
 * as its field name.
 */
package net.velrotia.supplier.application;

import android.content.Context;

/**
 * The class is final and holds only static members, so callers write calls like
 * Umeng.onEvent(context, Umeng.main_order). Because each value is a separate string literal,
 * renaming a field leaves the reported id unchanged unless the string is edited too, and two areas
 * must not share a value if their events are to be told apart.
 */
public final class Umeng {

    /**
     * Forwards both arguments unchanged to the two-argument a. eventId is not checked, so any
     * string, including one that is not among the constants below, is passed through.
     */
    public static void onEvent(Context context, String eventId){
        com.c.a.b_2.a(context, eventId);
    }

    /**
     * Calls b with the Context alone.
     */
    public static void onResume(Context context){
        com.c.a.b_2.b(context);
    }

    /**
     * Calls the one-argument a. This is a different overload from the one onEvent uses, so a pause
     * call and an event call differ only by argument count.
     */
    public static void onPause(Context context){
        com.c.a.b_2.a(context);
    }

    /*****消息**start**/

    /**
     * 消息列表_消息会话
     */
    public static final String message_list_session = "message_list_session";


    /**
     * 消息列表_通知消息
     */

    public static final String message_list_notice = "message_list_notice";

    /*****消息**end**/


    /*****询价**start**/

    /**
     * 进行中
     */

    public static final String enquiry_list_ongoing = "enquiry_list_ongoing";


    /**
     * 已结束
     */
    public static final String enquiry_list_end = "enquiry_list_end";

    /**
     * 询价单_图片
     */

    public static final String enquiry_details_picture = "enquiry_details_picture";


    /**
     * 询价单_语音
     */


    public static final String enquiry_details_voice = "enquiry_details_voice";

    /**
     * 询价单_聊天
     */

    public static final String enquiry_details_chat = "enquiry_details_chat";


    /**
     * 询价单_已有产品_出价
     */


    public static final String enquiry_details_existingproducts_bid = "enquiry_details_existingproducts_bid";

    /**
     * 询价单_新增产品_出价
     */

    public static final String enquiry_details_addproduct_bid = "enquiry_details_addproduct_bid";


    /**
     * 询价单_标记无货
     */

    public static final String enquiry_details_markoutofstock = "enquiry_details_markoutofstock";


    /**
     * 询价单_投标
     */

    public static final String enquiry_details_bid = "enquiry_details_bid";


    /*****询价**end**/



    /*****主界面**start**/

    /**
     * 主界面_今日订单预览
     */

    public static final String main_today_order = "main_today_order";


    /**
     * 主界面_今日入库
     */


    public static final String main_today_in = "main_today_in";

    /**
     * 主界面_今日出库
     */


    public static final String main_today_out = "main_today_out";

    /**
     * 底部tab_订单
     */


    public static final String main_order = "main_order";


    /**
     * 底部tab_询价
     */


    public static final String main_enquiry = "main_enquiry";

    /**
     * 底部tab_产品
     */

    public static final String main_product = "main_product";

    /**
     * 底部tab_客户
     */


    public static final String main_customer = "main_customer";

    /**
     * 底部tab_我的账户余额
     */


    public static final String main_account_balance = "main_account_balance";


    /**
     * 询价按钮
     */


    public static final String main_buttom_enquiry_btn = "main_buttom_enquiry_btn";

    /**
     * 商城订单
     */


    public static final String main_other_trans_order = "main_other_trans_order";

    /*****主界面**end**/



    /*****我的**start**/

    /**
     * 我的账户余额
     */

    public static final String financial_account_balance = "financial_account_balance";


    /**
     * 财务结算
     */


    public static final String financial_draw_apply = "financial_draw_apply";

    /**
     * 提现记录
     */


    public static final String financial_draw_results = "financial_draw_results";

    /**
     * 意见反馈
     */


    public static final String my_feedback = "my_feedback";

    /**
     * 服务管理
     */


    public static final String my_service = "my_service";


    /**
     * 通知设置
     */


    public static final String my_noticeset = "my_noticeset";


    /**
     * 关于我们
     */


    public static final String my_about = "my_about";

    /*****我的**end**/


    /******问答****start**/

    /**
     * 车型问答
     */

    public static final String wenda_question_vehicle = "wenda_question_vehicle";


    /**
     * 最热问答
     */

    public static final String wenda_question_hot = "wenda_question_hot";


    /**
     * 回答悬赏
     */

    public static final String wenda_question_reward = "wenda_question_reward";


    /**
     * 热门话题
     */

    public static final String wenda_question_topic = "wenda_question_topic";


    /**
     * 我的问答
     */

    public static final String wenda_question_my = "wenda_question_my";


    /**
     * 我的回答
     */

    public static final String wenda_question_answer = "wenda_question_answer";

    /**
     * 问答详情页_提问
     */

    public static final String wenda_question_create = "wenda_question_create";


    /******问答****end**/



}
