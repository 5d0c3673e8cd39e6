/*
 * Re-exports resource ids of the app's R class in nested holders by kind, so code in this package
 * reaches them as AppResources.IdRes.name and similar. Every field copies the R field of the same
 * name; when a resource is renamed or removed, the matching line here stops compiling until it is
 * changed too. The values are build-time ids that can differ between builds, so they must not be
 * stored or sent anywhere, only passed to Android calls that resolve them.
 */
package net.velrotia.wenda;

import net.velrotia.supplier.R;

/** The app's resource ids under the names this module uses. */
public final class AppResources {

    /**
     * Ids of animation resources; the int must be loaded, for example by
     * AnimationUtils.loadAnimation, before it can be started on a view.
     */
    public static final class AnimRes {
        /**
         * The fields follow name order; close before open says nothing about when either runs.
         */
        public static final int menu_view_close = R.anim.menu_view_close;
        public static final int menu_view_open = R.anim.menu_view_open;
    }

    /**
     * Ids of color resources, not colors: a view needs the value resolved through
     * ContextCompat.getColor or Resources.getColor, since passing the id to setBackgroundColor
     * paints whatever ARGB its number happens to form.
     */
    public static final class ColorRes {
        /**
         * This is the app's own color named transparent, a different id from
         * android.R.color.transparent; its value is what the app's color resources define.
         */
        public static final int transparent = R.color.transparent;
    }

    /**
     * View ids. An id belongs to every layout that declares it, so one field serves all of them;
     * findViewById gives null when the view tree it searches has no view with that id.
     */
    public static final class IdRes {
        /**
         * Fields run in code-point order of their names, capitals before lower case, as
         * mineQuestionFollowList before mineQuestionsList shows; a new id goes where its name
         * sorts.
         */
        public static final int addInviteBtn = R.id.addInviteBtn;
        public static final int addTopicBtn = R.id.addTopicBtn;
        public static final int adoptImg = R.id.adoptImg;
        public static final int anonymousCheckBox = R.id.anonymousCheckBox;
        public static final int anonymousText = R.id.anonymousText;
        public static final int answerContentText = R.id.answerContentText;
        public static final int answerTimeText = R.id.answerTimeText;
        /**
         * blankLayout, modelBlankLayout and yearBlankLayout are three ids with different values;
         * looking up one never finds a view declared with another.
         */
        public static final int blankLayout = R.id.blankLayout;
        public static final int bottomLayout = R.id.bottomLayout;
        public static final int cancelFollowBtn = R.id.cancelFollowBtn;
        public static final int closeModelText = R.id.closeModelText;
        public static final int closeYearText = R.id.closeYearText;
        public static final int contextLayout = R.id.contextLayout;
        /**
         * Each name matches its R.id field letter for letter, createCionLayout and toAnsweEditText
         * included; changing the spelling on one side only breaks the build.
         */
        public static final int createCionLayout = R.id.createCionLayout;
        public static final int createDateLayout = R.id.createDateLayout;
        public static final int createDateNumText = R.id.createDateNumText;
        public static final int createOfferNumEditText = R.id.createOfferNumEditText;
        public static final int createOfferNumText = R.id.createOfferNumText;
        public static final int deleteInviteBtn = R.id.deleteInviteBtn;
        public static final int deleteTopicBtn = R.id.deleteTopicBtn;
        public static final int descBigText = R.id.descBigText;
        public static final int expandableListView = R.id.expandableListView;
        public static final int followBtn = R.id.followBtn;
        public static final int hasAddTopicBtn = R.id.hasAddTopicBtn;
        public static final int hasInviteText = R.id.hasInviteText;
        public static final int letterView = R.id.letterView;
        public static final int lineView = R.id.lineView;
        /**
         * loadingLayout and loadingLinearLayout are separate ids; which view a lookup returns
         * depends only on the id the layout XML gave that view.
         */
        public static final int loadingLayout = R.id.loadingLayout;
        public static final int loadingLinearLayout = R.id.loadingLinearLayout;
        public static final int masterImg = R.id.masterImg;
        public static final int masterLevelText = R.id.masterLevelText;
        public static final int masterNameText = R.id.masterNameText;
        public static final int menuImg = R.id.menuImg;
        public static final int menuTitle = R.id.menuTitle;
        public static final int mineQuestionFollowList = R.id.mineQuestionFollowList;
        public static final int mineQuestionsList = R.id.mineQuestionsList;
        public static final int modelBlankLayout = R.id.modelBlankLayout;
        public static final int modelExpandableListView = R.id.modelExpandableListView;
        public static final int modelHeadLayout = R.id.modelHeadLayout;
        public static final int modelLayout = R.id.modelLayout;
        public static final int modelLoadingLayout = R.id.modelLoadingLayout;
        public static final int modelNameShowText = R.id.modelNameShowText;
        public static final int modelNameText = R.id.modelNameText;
        public static final int modelToolbar = R.id.modelToolbar;
        public static final int myHeadImg = R.id.myHeadImg;
        public static final int nameTV = R.id.nameTV;
        /**
         * negativeButton and positiveButton are the app's ids, apart from the platform ids that
         * AlertDialog gives its own buttons, so they only find views the app's layouts declare
         * with them.
         */
        public static final int negativeButton = R.id.negativeButton;
        public static final int nodataLayout = R.id.nodataLayout;
        public static final int nullLayout = R.id.nullLayout;
        public static final int offerImg = R.id.offerImg;
        public static final int offerText = R.id.offerText;
        public static final int positiveButton = R.id.positiveButton;
        public static final int productDeleteImg = R.id.productDeleteImg;
        public static final int productLayout = R.id.productLayout;
        public static final int productListLayout = R.id.productListLayout;
        public static final int productNameText = R.id.productNameText;
        public static final int productSelectImg = R.id.productSelectImg;
        public static final int questionAnswer = R.id.questionAnswer;
        public static final int questionAnswerContentText = R.id.questionAnswerContentText;
        public static final int questionAnswerList = R.id.questionAnswerList;
        public static final int questionAnswerText = R.id.questionAnswerText;
        public static final int questionContextText = R.id.questionContextText;
        public static final int questionDownImg = R.id.questionDownImg;
        public static final int questionDownSizeText = R.id.questionDownSizeText;
        public static final int questionImg = R.id.questionImg;
        public static final int questionLastAnswerDateText = R.id.questionLastAnswerDateText;
        public static final int questionProductImg = R.id.questionProductImg;
        public static final int questionProductNameText = R.id.questionProductNameText;
        public static final int questionTitleText = R.id.questionTitleText;
        public static final int questionUpImg = R.id.questionUpImg;
        public static final int questionUpSizeText = R.id.questionUpSizeText;
        public static final int questionUserName = R.id.questionUserName;
        public static final int questionVote = R.id.questionVote;
        public static final int recommendImg = R.id.recommendImg;
        public static final int relatedTopicsLayout = R.id.relatedTopicsLayout;
        public static final int replyContentText = R.id.replyContentText;
        public static final int replyDateText = R.id.replyDateText;
        public static final int replyFromText = R.id.replyFromText;
        public static final int replyText = R.id.replyText;
        public static final int replyToText = R.id.replyToText;
        public static final int searchQuestionsList = R.id.searchQuestionsList;
        public static final int selectVehicleLayout = R.id.selectVehicleLayout;
        public static final int submitBtn = R.id.submitBtn;
        public static final int tagsEditText = R.id.tagsEditText;
        public static final int toAnsweEditText = R.id.toAnsweEditText;
        public static final int toAnswePopEditText = R.id.toAnswePopEditText;
        public static final int topicContextText = R.id.topicContextText;
        public static final int topicDescribeText = R.id.topicDescribeText;
        public static final int topicDetailList = R.id.topicDetailList;
        public static final int topicImg = R.id.topicImg;
        public static final int topicList = R.id.topicList;
        public static final int topicListView = R.id.topicListView;
        public static final int topicNameText = R.id.topicNameText;
        public static final int topicTitleText = R.id.topicTitleText;
        public static final int topicsRecyclerView = R.id.topicsRecyclerView;
        /**
         * All of these are plain ints, so passing a view id where a layout id is expected, as to
         * setContentView, compiles and fails only at run time with Resources.NotFoundException.
         */
        public static final int uploadPhotoGridView = R.id.uploadPhotoGridView;
        public static final int userLayout = R.id.userLayout;
        public static final int vehicleLogoImg = R.id.vehicleLogoImg;
        public static final int vehicleName = R.id.vehicleName;
        public static final int vehicleNameText = R.id.vehicleNameText;
        public static final int vehicleText = R.id.vehicleText;
        public static final int yearBlankLayout = R.id.yearBlankLayout;
        public static final int yearHeadLayout = R.id.yearHeadLayout;
        public static final int yearLayout = R.id.yearLayout;
        public static final int yearListView = R.id.yearListView;
        public static final int yearLoadingLayout = R.id.yearLoadingLayout;
        public static final int yearNameShowText = R.id.yearNameShowText;
        public static final int yearNameText = R.id.yearNameText;
        /**
         * The last field; ids whose names sort after yearToolbar go below it.
         */
        public static final int yearToolbar = R.id.yearToolbar;
    }

    /**
     * Layout resource ids for LayoutInflater.inflate or setContentView; each inflation parses the
     * layout again and builds new views.
     */
    public static final class LayoutRes {
        public static final int activity_question_search_result = R.layout.activity_question_search_result;
        public static final int activity_question_vehicle = R.layout.activity_question_vehicle;
        public static final int item_car_brand_group = R.layout.item_car_brand_group;
    }

    /**
     * A second holder of layout ids with no name in common with LayoutRes, so a caller must name
     * the holder that has the layout, and naming the wrong one is a compile error rather than a
     * wrong layout.
     */
    public static final class LayoutRes2 {
        public static final int activity_mine_good_at_add_topic = R.layout.activity_mine_good_at_add_topic;
        public static final int activity_mine_questions = R.layout.activity_mine_questions;
        public static final int activity_mine_questions_follow = R.layout.activity_mine_questions_follow;
        public static final int activity_mine_topics = R.layout.activity_mine_topics;
        public static final int activity_question_answer = R.layout.activity_question_answer;
        public static final int activity_question_answer_list = R.layout.activity_question_answer_list;
        public static final int activity_question_create = R.layout.activity_question_create;
        public static final int activity_topic_detail = R.layout.activity_topic_detail;
        public static final int activity_vehicle_detail = R.layout.activity_vehicle_detail;
        /**
         * Within this holder the activity_, item_ and layout_ groups follow from the name order,
         * not from a rule the code enforces.
         */
        public static final int item_main_good_at = R.layout.item_main_good_at;
        public static final int item_main_hot_vehicle = R.layout.item_main_hot_vehicle;
        public static final int item_main_topic = R.layout.item_main_topic;
        public static final int item_mine_vehicle_follow = R.layout.item_mine_vehicle_follow;
        public static final int item_question_answer_list = R.layout.item_question_answer_list;
        public static final int item_question_answer_product = R.layout.item_question_answer_product;
        public static final int item_question_create_topic = R.layout.item_question_create_topic;
        public static final int item_question_detail = R.layout.item_question_detail;
        public static final int item_question_detail_menu = R.layout.item_question_detail_menu;
        public static final int item_question_good_at_topic = R.layout.item_question_good_at_topic;
        public static final int item_question_invitel = R.layout.item_question_invitel;
        public static final int item_question_list_hot = R.layout.item_question_list_hot;
        public static final int item_question_list_new = R.layout.item_question_list_new;
        public static final int layout_question_answer_list_pop = R.layout.layout_question_answer_list_pop;
        public static final int layout_question_create_cion = R.layout.layout_question_create_cion;
        public static final int layout_question_detail_img = R.layout.layout_question_detail_img;
        public static final int layout_question_detail_text = R.layout.layout_question_detail_text;
        public static final int layout_question_product = R.layout.layout_question_product;
        public static final int layout_topic_detail_head = R.layout.layout_topic_detail_head;
        public static final int layout_vehicle_detail_head = R.layout.layout_vehicle_detail_head;
    }

    /**
     * String resource ids: Context.getString or TextView.setText(int) resolve them to text, while
     * string concatenation or String.valueOf shows only the number.
     */
    public static final class StringRes {
        public static final int question_create_select_product = R.string.question_create_select_product;
        public static final int question_new_list_blank = R.string.question_new_list_blank;
    }
}
