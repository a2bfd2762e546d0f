package com.it.almanhal;

/**
 * Class representing the application's resource type mapping.
 * <p>
 * The mapping from type names to resource IDs are all ints.
 * </p>
 */
public final class R {
    /**
     * Private constructor to prevent initialization.
     */
    private R() {
    }

    /**
     * Resource type for animations.
     */
    public static final class anim {
        /**
         * Private constructor to prevent initialization.
         */
        private anim() {
        }

        public static int shake_animation=2130771998;
    }

    /**
     * Resource type for string arrays.
     */
    public static final class array {
        /**
         * Private constructor to prevent initialization.
         */
        private array() {
        }

        public static int tabs_title=2130903041;
    }

    public static final class attr {
        /**
         * Private constructor to prevent initialization.
         */
        private attr() {
        }

        public static int maxLines=2130968987;
    }

    /**
     * Resource type for boolean values.
     */
    public static final class bool {
        /**
         * Private constructor to prevent initialization.
         */
        private bool() {
        }

        public static int isTablet=2131034114;
    }

    /**
     * Resource type for color resources.
     */
    public static final class color {
        /**
         * Private constructor to prevent initialization.
         */
        private color() {
        }

        public static int alpha_app_color=2131099679;
        public static int alpha_app_color_reader=2131099680;
        public static int app_color=2131099683;
        public static int app_color_alpha=2131099684;
        public static int background=2131099685;
        public static int bk_button_normal=2131099690;
        public static int black=2131099691;
        public static int button_pressed=2131099701;
        public static int chrome_grey=2131099706;
        public static int colorAccent=2131099707;
        public static int colorPrimary=2131099708;
        public static int current_day_of_month=2131099720;
        public static int dark_green=2131099721;
        public static int dark_slate_gray=2131099722;
        public static int day_disabled_background_color=2131099723;
        public static int day_disabled_text_color=2131099724;
        public static int divider_color=2131099742;
        public static int drawer_selector=2131099743;
        public static int gray=2131099756;
        public static int gray_1=2131099757;
        public static int gray_2=2131099758;
        public static int gray_3=2131099759;
        public static int gray_title=2131099760;
        public static int green=2131099761;
        public static int green_pressed=2131099762;
        public static int holo_blue_dark=2131099765;
        public static int library_bg=2131099766;
        public static int light_gray=2131099767;
        public static int lightgray=2131099768;
        public static int list_select=2131099769;
        public static int login_bg=2131099770;
        public static int orange=2131099812;
        public static int red_normal=2131099821;
        public static int red_pressed=2131099822;
        public static int secondary_text=2131099825;
        public static int selected_day_background=2131099830;
        public static int status_bar_color_gray=2131099831;
        public static int status_bar_color_green=2131099832;
        public static int store_color=2131099833;
        public static int tab_color_selector=2131099841;
        public static int text_border_focused=2131099842;
        public static int text_border_normal=2131099843;
        public static int text_border_pressed=2131099844;
        public static int text_color_selector=2131099845;
        public static int text_pressed=2131099846;
        public static int thumbnail_selected_background=2131099847;
        public static int trans_black_25=2131099850;
        public static int transparent=2131099851;
        public static int viewfinder_border=2131099852;
        public static int white=2131099855;
        public static int white_color=2131099856;
        public static int white_color_alpha=2131099857;
    }

    /**
     * Resource type for dimension values.
     */
    public static final class dimen {
        /**
         * Private constructor to prevent initialization.
         */
        private dimen() {
        }

        public static int app_text_size=2131165265;
        public static int content_row=2131165278;
        public static int desc_title_devices=2131165279;
        public static int desc_title_tablet=2131165280;
        public static int footer_size=2131165365;
        public static int header_large_text_size=2131165366;
        public static int header_normaltext_size=2131165367;
        public static int header_text_size=2131165368;
        public static int header_titles_devices=2131165369;
        public static int header_titles_tablet=2131165370;
        public static int img_small=2131165378;
        public static int large_margin=2131165382;
        public static int menu_text_size=2131165383;
        public static int padding_02dp=2131165447;
        public static int padding_10dp=2131165448;
        public static int padding_5dp=2131165449;
        public static int search_row_size=2131165451;
        public static int sizes=2131165453;
        public static int small_margin=2131165454;
        public static int sub_text_size=2131165455;
        public static int subject_no_titles_ar_margin_bottom=2131165456;
        public static int subject_no_titles_margin_bottom=2131165457;
        public static int subject_no_titles_text_size=2131165458;
        public static int subject_title_ar_margin_top=2131165459;
        public static int subject_title_margin_top=2131165460;
        public static int subject_title_text_size=2131165461;
        public static int text_size=2131165462;
        public static int thumbnail_height=2131165467;
        public static int thumbnail_width=2131165468;
        public static int title_text_size=2131165469;
        public static int top_maring=2131165479;
        public static int view_hieght=2131165482;
    }

    /**
     * Resource type for drawables.
     */
    public static final class drawable {
        /**
         * Private constructor to prevent initialization.
         */
        private drawable() {
        }

        public static int alm_footer=2131230805;
        public static int alm_header=2131230806;
        public static int alm_header_large=2131230807;
        public static int alm_logo=2131230808;
        public static int alm_logo_settings=2131230809;
        public static int alm_splash=2131230810;
        public static int alm_splash_01=2131230811;
        public static int alm_splash_02=2131230812;
        public static int alm_splash_03=2131230813;
        public static int alm_splash_04=2131230814;
        public static int arrow_down=2131230815;
        public static int arrow_right=2131230816;
        public static int audio=2131230817;
        public static int backward_5_seconds=2131230820;
        public static int button_background_login=2131230835;
        public static int check=2131230836;
        public static int check_icon=2131230837;
        public static int cloud=2131230838;
        public static int cloud_white=2131230839;
        public static int default_cover_book=2131230859;
        public static int default_cover_collection=2131230860;
        public static int default_cover_publisher=2131230861;
        public static int delete=2131230862;
        public static int devider=2131230869;
        public static int dialog_rounded=2131230870;
        public static int drawable_rounded_textview=2131230871;
        public static int drawable_rounded_tv_blue=2131230872;
        public static int drop_down_arrow=2131230873;
        public static int edit_login=2131230875;
        public static int edittext_platform_border=2131230876;
        public static int facebook=2131230975;
        public static int folder=2131230976;
        public static int forward_5_seconds=2131230977;
        public static int gray_dark=2131230981;
        public static int grid_view=2131230982;
        public static int ic_arrow_left_grey600_24dp=2131230984;
        public static int ic_cancel=2131230987;
        public static int ic_funnel=2131230989;
        public static int ic_store_active=2131231000;
        public static int ic_store_inactive=2131231001;
        public static int instagram=2131231003;
        public static int line_shape=2131231006;
        public static int linkedin=2131231007;
        public static int list_view=2131231008;
        public static int lock=2131231010;
        public static int locked=2131231011;
        public static int logo_bookstore=2131231012;
        public static int logout_shape=2131231013;
        public static int manhaltest=2131231014;
        public static int menu=2131231015;
        public static int min_logo_bookstore=2131231016;
        public static int my_books_active=2131231021;
        public static int my_books_inactive=2131231022;
        public static int nav_up=2131231023;
        public static int pause=2131231040;
        public static int play=2131231044;
        public static int price_button_click=2131231045;
        public static int purchase_active=2131231046;
        public static int purchase_inactive=2131231047;
        public static int read_icon=2131231048;
        public static int rectangle=2131231050;
        public static int refresh=2131231052;
        public static int ripple_effect=2131231054;
        public static int rounded_scan=2131231056;
        public static int rounded_search=2131231057;
        public static int rounded_shape=2131231058;
        public static int rsz_11alm_splash_01=2131231059;
        public static int rsz_1alm_splash_01=2131231062;
        public static int rsz_1rsz_1alm_splash_01=2131231064;
        public static int rsz_1settings=2131231066;
        public static int rsz_1store_inactive=2131231067;
        public static int rsz_2rsz_1header=2131231068;
        public static int rsz_2rsz_alm_footer=2131231069;
        public static int rsz_2store_inactive=2131231070;
        public static int rsz_alm_splash_01=2131231071;
        public static int rsz_audio=2131231072;
        public static int rsz_info2x=2131231074;
        public static int rsz_mylibrary22x=2131231075;
        public static int rsz_rsz_2rsz_alm_footer=2131231079;
        public static int rsz_rsz_2store_inactive=2131231080;
        public static int rsz_settings2x=2131231082;
        public static int rsz_settings_1=2131231083;
        public static int rsz_store_inactive=2131231084;
        public static int search=2131231085;
        public static int setting_active=2131231086;
        public static int setting_icon=2131231087;
        public static int setting_inactive=2131231088;
        public static int shelves=2131231089;
        public static int sond=2131231090;
        public static int sort=2131231091;
        public static int status_bar_shape=2131231093;
        public static int store=2131231094;
        public static int store_active=2131231095;
        public static int store_inactive=2131231096;
        public static int switch_left_settings_2x=2131231097;
        public static int switch_right_settings_2x=2131231098;
        public static int text_color_selector=2131231101;
        public static int tooltip_bg=2131231102;
        public static int twitter=2131231105;
        public static int un_check_icon=2131231106;
        public static int user=2131231108;
        public static int white_logo=2131231140;
        public static int white_logo_powred_by_kezana=2131231141;
        public static int youtube=2131231143;
    }

    /**
     * Resource type for item ids.
     */
    public static final class id {
        /**
         * Private constructor to prevent initialization.
         */
        private id() {
        }

        public static int Narrator=2131361796;
        public static int NarratorCon=2131361797;
        public static int Rv=2131361802;
        public static int activity_book_detail_ISBN=2131361857;
        public static int activity_book_detail_ISBN_desp=2131361858;
        public static int activity_book_detail_IV_cross=2131361859;
        public static int activity_book_detail_MainTopic=2131361860;
        public static int activity_book_detail_MainTopic_desp=2131361861;
        public static int activity_book_detail_RL_header=2131361862;
        public static int activity_book_detail_bookDescription=2131361863;
        public static int activity_book_detail_bookDescriptionTitle=2131361864;
        public static int activity_book_detail_descriptors=2131361865;
        public static int activity_book_detail_descriptors_desp=2131361866;
        public static int activity_book_detail_docID=2131361867;
        public static int activity_book_detail_docID_desp=2131361868;
        public static int activity_book_detail_imageView_coverPic=2131361869;
        public static int activity_book_detail_language=2131361870;
        public static int activity_book_detail_language_desp=2131361871;
        public static int activity_book_detail_print_length=2131361872;
        public static int activity_book_detail_print_length_desp=2131361873;
        public static int activity_book_detail_size=2131361874;
        public static int activity_book_detail_size_desp=2131361875;
        public static int activity_book_detail_textView_authorName=2131361876;
        public static int activity_book_detail_textView_authorName1=2131361877;
        public static int activity_book_detail_textView_bookTitle=2131361878;
        public static int activity_book_detail_textView_publishDate=2131361879;
        public static int activity_book_detail_textView_publishName=2131361880;
        public static int activity_book_detail_textView_read=2131361881;
        public static int activity_book_detail_trans_title=2131361882;
        public static int activity_book_detail_trans_title_desp=2131361883;
        public static int activity_main_IV_AZ=2131361885;
        public static int activity_main_IV_gridList=2131361886;
        public static int activity_main_IV_search=2131361887;
        public static int activity_splash_RL_parent=2131361888;
        public static int activity_splash_videoView=2131361889;
        public static int activity_sync_platform_ET_password=2131361890;
        public static int activity_sync_platform_ET_user_name=2131361891;
        public static int activity_sync_platform_IV_cross_button=2131361892;
        public static int activity_sync_platform_TV_Toolbartitle=2131361893;
        public static int activity_sync_platform_TV_create_account=2131361894;
        public static int activity_sync_platform_TV_desp=2131361895;
        public static int activity_sync_platform_TV_forgot_password=2131361896;
        public static int activity_sync_platform_TV_title=2131361897;
        public static int all=2131361905;
        public static int app_bar=2131361907;
        public static int attributes=2131361912;
        public static int audioBooks=2131361913;
        public static int authorTv=2131361914;
        public static int backword=2131361918;
        public static int bookmark_bar=2131361922;
        public static int booksRv=2131361923;
        public static int button_login=2131361934;
        public static int button_register=2131361935;
        public static int buy=2131361936;
        public static int buyView=2131361937;
        public static int cardViewDescription=2131361941;
        public static int card_search=2131361942;
        public static int checkbox_privacy_policy=2131361948;
        public static int clearSearch=2131361951;
        public static int close=2131361954;
        public static int closeBtn=2131361955;
        public static int con=2131361958;
        public static int conRv=2131361959;
        public static int cont=2131361960;
        public static int container=2131361961;
        public static int containerFragment=2131361962;
        public static int containerLayout=2131361963;
        public static int containerView=2131361964;
        public static int controler=2131361967;
        public static int create_account=2131361969;
        public static int curl=2131361970;
        public static int currentTime=2131361972;
        public static int currentTimeContainer=2131361973;
        public static int date=2131361977;
        public static int delete=2131361980;
        public static int desc=2131361981;
        public static int desc1=2131361982;
        public static int descTv=2131361983;
        public static int description=2131361984;
        public static int descriptionTitleTextView=2131361985;
        public static int details_con=2131361991;
        public static int dialog_item_delete_IV=2131361993;
        public static int dialog_my_books_LV=2131361994;
        public static int dialog_my_books_TV_editDone=2131361995;
        public static int dialog_my_books_TV_myBooks=2131361996;
        public static int dialog_my_books_TV_mybookshelf=2131361997;
        public static int dialog_my_books_header=2131361998;
        public static int drawer_layout=2131362003;
        public static int drawing=2131362004;
        public static int duration=2131362005;
        public static int durationContainer=2131362006;
        public static int durationTV=2131362007;
        public static int eBooks=2131362010;
        public static int edit_text_confirm_password=2131362012;
        public static int edit_text_email=2131362013;
        public static int edit_text_first_name=2131362014;
        public static int edit_text_password=2131362015;
        public static int edit_text_phone_number=2131362016;
        public static int edit_text_search=2131362017;
        public static int edit_text_surname=2131362018;
        public static int edit_text_user_name=2131362019;
        public static int email=2131362020;
        public static int enable_decoding_checkbox=2131362021;
        public static int errorMessage=2131362026;
        public static int fastSpeed=2131362080;
        public static int fillterRv=2131362085;
        public static int first=2131362086;
        public static int firstName=2131362087;
        public static int flashlight_checkbox=2131362092;
        public static int footer_bar=2131362093;
        public static int footer_progress_bar=2131362094;
        public static int footer_text=2131362095;
        public static int forWord=2131362096;
        public static int forget_create_layout=2131362098;
        public static int forgot_password=2131362099;
        public static int fragment_my_book_TV_copy=2131362101;
        public static int fragment_my_book_TV_delete=2131362102;
        public static int fragment_my_book_TV_done=2131362103;
        public static int fragment_my_book_TV_selectall=2131362104;
        public static int fragment_mybook_framelayout=2131362105;
        public static int fragment_store_sliding_tabs=2131362106;
        public static int fragment_store_viewpager=2131362107;
        public static int gLevel=2131362110;
        public static int gLevelCon=2131362111;
        public static int gLevelTv=2131362112;
        public static int gridView=2131362116;
        public static int gridViewMyBooks=2131362117;
        public static int gsyVideoPlayer=2131362120;
        public static int headImg=2131362121;
        public static int header=2131362122;
        public static int header_arabic_layout=2131362123;
        public static int header_eng_layout=2131362124;
        public static int header_layout=2131362125;
        public static int imageViewArrowCurrentCollection=2131362134;
        public static int imageViewCloud=2131362137;
        public static int imageViewCoverPic=2131362138;
        public static int imageViewMenu=2131362143;
        public static int imageViewRefresh=2131362146;
        public static int imageViewSearch=2131362147;
        public static int image_search_back=2131362149;
        public static int imgItem=2131362150;
        public static int img_header=2131362151;
        public static int info=2131362152;
        public static int infoContainer=2131362153;
        public static int infoImg=2131362154;
        public static int isbnContainer=2131362157;
        public static int isbnHint=2131362158;
        public static int isbnTv=2131362159;
        public static int item=2131362161;
        public static int item_my_books_en_rl_parent=2131362162;
        public static int item_my_books_en_rl_parent1=2131362163;
        public static int item_my_books_imageView_coverPic=2131362164;
        public static int item_my_books_imageView_coverPic1=2131362165;
        public static int item_my_books_textView_authorName=2131362166;
        public static int item_my_books_textView_bookTitle=2131362167;
        public static int item_my_books_textView_price=2131362168;
        public static int item_my_books_textView_publishDate=2131362169;
        public static int item_my_books_textView_publishName=2131362170;
        public static int item_mybook_checkbox_listview=2131362171;
        public static int item_mybook_checkbox_listview1=2131362172;
        public static int item_publisher_imageView_coverPic=2131362173;
        public static int item_publisher_textView_noTitles=2131362174;
        public static int item_publisher_textView_titles=2131362175;
        public static int item_subjects_imageView_coverPic=2131362176;
        public static int item_subjects_textView_noTitles=2131362177;
        public static int item_subjects_textView_titles=2131362178;
        public static int languageContainer=2131362183;
        public static int languageHint=2131362184;
        public static int languageTv=2131362185;
        public static int layout=2131362187;
        public static int layout11=2131362188;
        public static int layoutAuthors=2131362189;
        public static int layoutAuthors1=2131362190;
        public static int layoutBlankArea=2131362191;
        public static int layoutDescriptors=2131362192;
        public static int layoutDocId=2131362193;
        public static int layoutISBN=2131362195;
        public static int layoutLanguage=2131362196;
        public static int layoutLength=2131362197;
        public static int layoutMainTopic=2131362198;
        public static int layoutPublisher=2131362199;
        public static int layoutPublishingDate=2131362200;
        public static int layoutSize=2131362201;
        public static int layout_library=2131362203;
        public static int layout_my_books=2131362204;
        public static int layout_purchased=2131362205;
        public static int layout_settings=2131362206;
        public static int layout_title=2131362207;
        public static int layout_toolbar_textView_title=2131362208;
        public static int line=2131362212;
        public static int line_divider=2131362215;
        public static int linearLayout1=2131362216;
        public static int linearLayout_search=2131362217;
        public static int listViewCollection=2131362219;
        public static int listViewMainTopics=2131362220;
        public static int list_view_search_result=2131362222;
        public static int loadMore=2131362223;
        public static int loading=2131362224;
        public static int logOut=2131362226;
        public static int login=2131362227;
        public static int loginView=2131362228;
        public static int logo=2131362229;
        public static int main_layout=2131362231;
        public static int manageBooksTV=2131362232;
        public static int material_search_container=2131362234;
        public static int mobile=2131362240;
        public static int myBookImg=2131362245;
        public static int myLibraryLine=2131362246;
        public static int my_books_listview_IV_cloud=2131362247;
        public static int my_books_listview_IV_cloud1=2131362248;
        public static int my_books_listview_transparent=2131362249;
        public static int my_books_listview_transparent1=2131362250;
        public static int name=2131362251;
        public static int narratorHint=2131362252;
        public static int nav_manage_books=2131362253;
        public static int nav_sync_bookstore=2131362254;
        public static int nav_sync_platform=2131362255;
        public static int nav_view=2131362256;
        public static int nestedScrollView=2131362258;
        public static int normalSpeed=2131362262;
        public static int pDContainer=2131362270;
        public static int pDateHint=2131362271;
        public static int pager=2131362274;
        public static int parent=2131362276;
        public static int password=2131362279;
        public static int pdateTv=2131362280;
        public static int place=2131362283;
        public static int platformSelcted=2131362284;
        public static int playPause=2131362285;
        public static int playerView=2131362286;
        public static int print=2131362292;
        public static int printButton=2131362293;
        public static int profileTv=2131362294;
        public static int progressBar=2131362296;
        public static int progressBar1=2131362297;
        public static int progressLayout=2131362298;
        public static int publicationPlaceContainer=2131362301;
        public static int publisherContainer=2131362302;
        public static int publisherName=2131362303;
        public static int publisherRv=2131362304;
        public static int publisherTv=2131362305;
        public static int publishereHint=2131362306;
        public static int purchaseLine=2131362307;
        public static int radio=2131362308;
        public static int readButton=2131362309;
        public static int read_layout=2131362310;
        public static int recent=2131362311;
        public static int recentRv=2131362312;
        public static int recyclerView=2131362313;
        public static int recyclerViewProgressBar=2131362314;
        public static int relativeLayoutRow=2131362315;
        public static int relativeLayoutView=2131362316;
        public static int result_text_view=2131362317;
        public static int retryBtn=2131362318;
        public static int rootLayout=2131362322;
        public static int rootLayoutManageBook=2131362323;
        public static int rvSearch=2131362324;
        public static int sUsername=2131362325;
        public static int sample=2131362326;
        public static int sampleContainer=2131362327;
        public static int save=2131362328;
        public static int scan=2131362331;
        public static int scanListen=2131362332;
        public static int scanner=2131362333;
        public static int searchBack=2131362340;
        public static int searchContainer=2131362342;
        public static int searchTv=2131362345;
        public static int searchView=2131362346;
        public static int second=2131362357;
        public static int seeMore=2131362358;
        public static int seek=2131362359;
        public static int setting=2131362363;
        public static int settingContainer=2131362364;
        public static int settingImg=2131362365;
        public static int settingLine=2131362366;
        public static int settings_IV_arabic_check=2131362367;
        public static int settings_IV_english_check=2131362368;
        public static int settings_TV_arabic=2131362369;
        public static int settings_TV_copyrights=2131362370;
        public static int settings_TV_english=2131362371;
        public static int settings_TV_version=2131362372;
        public static int settings_iv_facebook=2131362373;
        public static int settings_iv_linkdin=2131362374;
        public static int settings_iv_twitter=2131362375;
        public static int settings_iv_youtube=2131362376;
        public static int settings_tv_policy=2131362377;
        public static int settings_tv_terms=2131362378;
        public static int settings_tv_website=2131362379;
        public static int singleItem=2131362384;
        public static int slowSpeed=2131362385;
        public static int soundImg=2131362393;
        public static int splashImage=2131362397;
        public static int storeImg=2131362407;
        public static int storeLine=2131362408;
        public static int subjecRv=2131362410;
        public static int subjectTv=2131362411;
        public static int subjectsTv=2131362412;
        public static int syncWithBookStoreView=2131362418;
        public static int syncWithPlatformTV=2131362419;
        public static int sync_layout=2131362420;
        public static int sync_platform=2131362421;
        public static int sync_scroll_view=2131362422;
        public static int sync_store=2131362423;
        public static int tabs=2131362425;
        public static int textView13=2131362445;
        public static int textView3=2131362446;
        public static int textViewAll=2131362447;
        public static int textViewArabic=2131362448;
        public static int textViewAuthorsLabel=2131362449;
        public static int textViewDescriptorsLabel=2131362450;
        public static int textViewDocIDLabel=2131362451;
        public static int textViewEnglish=2131362452;
        public static int textViewISBNLabel=2131362453;
        public static int textViewLanguageLabel=2131362454;
        public static int textViewLengthLabel=2131362455;
        public static int textViewMainTopic=2131362456;
        public static int textViewMainTopicLabel=2131362457;
        public static int textViewMyBooks=2131362458;
        public static int textViewNumberOfTitles=2131362459;
        public static int textViewPlatformSupport=2131362461;
        public static int textViewPublisherLabel=2131362462;
        public static int textViewPublishingDateLabel=2131362463;
        public static int textViewPurchased=2131362464;
        public static int textViewResult=2131362465;
        public static int textViewSettings=2131362466;
        public static int textViewSizeLabel=2131362467;
        public static int textViewStore=2131362468;
        public static int textViewTitle=2131362469;
        public static int textViewTransTitleLabel=2131362470;
        public static int textViwItem=2131362471;
        public static int text_input_layout_confirm_password=2131362472;
        public static int text_input_layout_email=2131362473;
        public static int text_input_layout_first_name=2131362474;
        public static int text_input_layout_password=2131362475;
        public static int text_input_layout_phone_number=2131362476;
        public static int text_input_layout_surname=2131362477;
        public static int text_input_layout_user_name=2131362478;
        public static int textmsg=2131362483;
        public static int thumbina=2131362487;
        public static int thumbnail_bar=2131362488;
        public static int title=2131362490;
        public static int titleImg=2131362492;
        public static int titleName=2131362493;
        public static int titleTextView=2131362494;
        public static int title_layout=2131362495;
        public static int toolbar=2131362497;
        public static int toolbar_layout=2131362498;
        public static int toolbar_my_books=2131362499;
        public static int tooltip_text_author=2131362500;
        public static int tooltip_text_title=2131362501;
        public static int top_bar=2131362508;
        public static int type=2131362520;
        public static int userName=2131362526;
        public static int username=2131362527;
        public static int videoTitle=2131362528;
        public static int view=2131362530;
        public static int viewContainer=2131362531;
        public static int viewLayout=2131362532;
        public static int viewSeprator=2131362533;
        public static int view_search=2131362535;
        public static int volume=2131362541;
        public static int volumeSeekBar=2131362542;
    }

    /**
     * Resource type for integer values.
     */
    public static final class integer {
        /**
         * Private constructor to prevent initialization.
         */
        private integer() {
        }

        public static int main_topic_layout_collection_list_size=2131427340;
        public static int main_topic_layout_topics_list_size=2131427341;
    }

    /**
     * Resource type for layout resources.
     */
    public static final class layout {
        /**
         * Private constructor to prevent initialization.
         */
        private layout() {
        }

        public static int activity_almanhal=2131558428;
        public static int activity_audio_viewr=2131558429;
        public static int activity_audio_viewr_page=2131558430;
        public static int activity_book_details=2131558431;
        public static int activity_decoder=2131558432;
        public static int activity_pdf=2131558434;
        public static int activity_publisher=2131558435;
        public static int activity_qr_code=2131558436;
        public static int activity_recent=2131558437;
        public static int activity_registration=2131558438;
        public static int activity_splash=2131558439;
        public static int activity_store_search=2131558440;
        public static int activity_store_titles=2131558441;
        public static int activity_subject_container=2131558442;
        public static int activity_subject_titles=2131558443;
        public static int activity_sync_bookstore=2131558444;
        public static int activity_sync_platform=2131558445;
        public static int activity_title_details_old=2131558446;
        public static int activity_video_viewr=2131558447;
        public static int all_publisher_rows=2131558448;
        public static int audio_books_details=2131558449;
        public static int book_shel_row=2131558450;
        public static int container_row=2131558453;
        public static int content_decoder=2131558454;
        public static int custom_dialog_loading=2131558456;
        public static int details_filed=2131558471;
        public static int dialog_filter_by_lang=2131558472;
        public static int dialog_my_books_folder=2131558474;
        public static int fillter_bar_with_search=2131558490;
        public static int fillter_popup=2131558491;
        public static int fillter_row=2131558492;
        public static int fillteration_spinner=2131558493;
        public static int folder_dialog_footer=2131558494;
        public static int fragment_main_topics=2131558497;
        public static int fragment_mybook=2131558498;
        public static int fragment_settings=2131558499;
        public static int fragment_store=2131558500;
        public static int header_tool_bar=2131558501;
        public static int item_collection=2131558502;
        public static int item_main_topic=2131558503;
        public static int item_publisher=2131558504;
        public static int item_subject=2131558505;
        public static int item_subject_new=2131558506;
        public static int layout_gridview=2131558507;
        public static int layout_recycler_view=2131558508;
        public static int layout_toolbar=2131558509;
        public static int list_item_search_result=2131558511;
        public static int loading_footer_item=2131558512;
        public static int login_popup=2131558513;
        public static int mange_books_layout=2131558515;
        public static int my_books_bar=2131558518;
        public static int my_books_grid_view_item=2131558519;
        public static int my_books_item=2131558520;
        public static int profile_container=2131558541;
        public static int profile_fragment=2131558542;
        public static int publisher_rows=2131558543;
        public static int recent_activity_layout=2131558544;
        public static int search_bar=2131558545;
        public static int search_list_item=2131558546;
        public static int search_view=2131558547;
        public static int sec_item=2131558548;
        public static int single_item_layout=2131558552;
        public static int store_row=2131558553;
        public static int subject_container=2131558554;
        public static int subject_rows=2131558555;
        public static int sync_pop_up=2131558557;
        public static int test_verify_recipt=2131558559;
        public static int title_listview_item=2131558562;
        public static int title_listview_item_new_shape=2131558563;
        public static int tool_bar_fillter=2131558564;
        public static int tool_tip_purchasd=2131558565;
        public static int toolbar_searchview=2131558566;
        public static int tooltip_layout=2131558567;
    }

    /**
     * Resource type for menu resources.
     */
    public static final class menu {
        /**
         * Private constructor to prevent initialization.
         */
        private menu() {
        }

        public static int activity_main_drawer=2131623936;
        public static int delete_title=2131623937;
    }

    /**
     * Resource type for mipmap resources.
     */
    public static final class mipmap {
        /**
         * Private constructor to prevent initialization.
         */
        private mipmap() {
        }

        public static int app_icon=2131689472;
    }

    /**
     * Resource type for raw resources.
     */
    public static final class raw {
        /**
         * Private constructor to prevent initialization.
         */
        private raw() {
        }

        public static int almanhal_hd=2131820544;
    }

    /**
     * Resource type for string values.
     */
    public static final class string {
        /**
         * Private constructor to prevent initialization.
         */
        private string() {
        }

        public static int add_bookmark=2131886107;
        public static int add_highlight=2131886108;
        public static int add_note=2131886109;
        public static int agree_privacy_policy=2131886110;
        public static int all=2131886111;
        public static int alls=2131886112;
        public static int already_purchased=2131886113;
        public static int app_name=2131886115;
        public static int arabic=2131886117;
        public static int arabic_=2131886118;
        public static int are_you_a_patron=2131886119;
        public static int are_you_an_bookstore=2131886120;
        public static int article=2131886121;
        public static int audioBook=2131886122;
        public static int audioBooks=2131886123;
        public static int author=2131886124;
        public static int authors=2131886125;
        public static int block_message=2131886126;
        public static int book_description=2131886127;
        public static int book_detail=2131886128;
        public static int buy=2131886130;
        public static int by_author=2131886131;
        public static int by_title=2131886132;
        public static int cancel=2131886133;
        public static int cannot_open_buffer=2131886134;
        public static int cannot_open_document=2131886135;
        public static int cannot_open_document_Reason=2131886136;
        public static int cannot_open_file_Path=2131886137;
        public static int choose_value=2131886140;
        public static int collections=2131886141;
        public static int com_google_firebase_crashlytics_mapping_file_id=2131886142;
        public static int confirm_delete=2131886161;
        public static int confirm_delete_note=2131886162;
        public static int confirm_password=2131886163;
        public static int continue_=2131886164;
        public static int continue_audio_mess=2131886165;
        public static int copy=2131886166;
        public static int copy_rights=2131886167;
        public static int copys=2131886168;
        public static int create_account_success=2131886169;
        public static int create_new_account=2131886170;
        public static int delete=2131886171;
        public static int delete_bookmark=2131886172;
        public static int descriptors=2131886173;
        public static int desctiption=2131886174;
        public static int dialog_st_title_for_english=2131886175;
        public static int dismiss=2131886176;
        public static int doc_id=2131886177;
        public static int document_has_changes_save_them_=2131886178;
        public static int done=2131886179;
        public static int download=2131886180;
        public static int download_purchase=2131886181;
        public static int downloaded=2131886182;
        public static int downloaded_successfully=2131886183;
        public static int downloading=2131886184;
        public static int duplicated_folder_name=2131886185;
        public static int duplication_account=2131886186;
        public static int duplication_email=2131886187;
        public static int duration=2131886188;
        public static int ebook=2131886189;
        public static int ebooks=2131886190;
        public static int edit=2131886191;
        public static int email=2131886192;
        public static int email_required=2131886193;
        public static int english=2131886194;
        public static int enter_inputs=2131886195;
        public static int enter_password=2131886196;
        public static int enter_username=2131886197;
        public static int error_download=2131886198;
        public static int fast=2131886255;
        public static int file_not_found=2131886256;
        public static int fill_confirm_password=2131886257;
        public static int fill_email=2131886258;
        public static int fill_first_name=2131886259;
        public static int fill_out_text_field=2131886260;
        public static int fill_password=2131886261;
        public static int fill_phone_number=2131886262;
        public static int fill_surname=2131886263;
        public static int fill_username=2131886264;
        public static int first_name=2131886265;
        public static int first_namerequired=2131886266;
        public static int folders=2131886267;
        public static int forgot_your_password=2131886268;
        public static int format_currently_not_supported=2131886269;
        public static int full_name=2131886270;
        public static int g_level=2131886271;
        public static int gcm_defaultSenderId=2131886272;
        public static int general_Failed_error=2131886273;
        public static int google_api_key=2131886274;
        public static int google_app_id=2131886275;
        public static int google_crash_reporting_api_key=2131886276;
        public static int google_storage_bucket=2131886277;
        public static int hour=2131886279;
        public static int inactive_account=2131886281;
        public static int incorrect_username_password=2131886282;
        public static int invalid_email=2131886283;
        public static int invalid_phone_number=2131886284;
        public static int invalid_qr_code=2131886285;
        public static int isbn=2131886286;
        public static int label_not_on_device=2131886288;
        public static int label_ok=2131886289;
        public static int language=2131886290;
        public static int language_already_set=2131886291;
        public static int limitation=2131886292;
        public static int loading=2131886293;
        public static int log=2131886294;
        public static int logOut=2131886295;
        public static int login=2131886296;
        public static int login_qr=2131886297;
        public static int logins=2131886298;
        public static int logout_msg=2131886299;
        public static int main_topic=2131886300;
        public static int main_topics=2131886301;
        public static int manage_books=2131886302;
        public static int mb=2131886303;
        public static int message_delete_all_highlight=2131886304;
        public static int minute=2131886305;
        public static int mismatch_password=2131886306;
        public static int more=2131886307;
        public static int move=2131886308;
        public static int must_agree=2131886310;
        public static int my_books=2131886311;
        public static int my_bookshelf=2131886312;
        public static int narrot=2131886313;
        public static int navigation_drawer_close=2131886314;
        public static int navigation_drawer_open=2131886315;
        public static int new_folder=2131886316;
        public static int no=2131886317;
        public static int no_data_found=2131886318;
        public static int no_further_occurrences_found=2131886319;
        public static int no_internet=2131886320;
        public static int no_title_avilalbe=2131886322;
        public static int normal=2131886324;
        public static int not_purchased=2131886325;
        public static int not_supported=2131886326;
        public static int ok=2131886327;
        public static int okay=2131886328;
        public static int on_back_pressed=2131886329;
        public static int one_page_of_count=2131886330;
        public static int p_date=2131886331;
        public static int p_place=2131886332;
        public static int pages=2131886333;
        public static int password=2131886334;
        public static int phone_number=2131886340;
        public static int please_login_here=2131886341;
        public static int please_login_here_bookstore=2131886342;
        public static int please_wait=2131886343;
        public static int print=2131886344;
        public static int print_failed=2131886345;
        public static int print_length=2131886346;
        public static int printed=2131886347;
        public static int privacy_policy=2131886348;
        public static int profile=2131886349;
        public static int profile_info=2131886350;
        public static int project_id=2131886351;
        public static int publish_date=2131886352;
        public static int publisher=2131886353;
        public static int publishers=2131886354;
        public static int purchase_mess=2131886355;
        public static int purchased=2131886356;
        public static int purchaseds=2131886357;
        public static int read=2131886358;
        public static int recent=2131886359;
        public static int recent_titles=2131886360;
        public static int register=2131886361;
        public static int remind_later=2131886362;
        public static int report=2131886363;
        public static int retry=2131886364;
        public static int sample=2131886365;
        public static int save=2131886366;
        public static int save_sucess=2131886367;
        public static int scan_listen=2131886368;
        public static int scan_qr=2131886369;
        public static int scan_qr_code=2131886370;
        public static int search=2131886371;
        public static int search_backwards=2131886372;
        public static int search_book=2131886373;
        public static int search_document=2131886374;
        public static int search_forwards=2131886375;
        public static int search_suggestion=2131886377;
        public static int searching_=2131886378;
        public static int second=2131886379;
        public static int second_required=2131886380;
        public static int seeMore=2131886381;
        public static int select_all=2131886382;
        public static int select_language=2131886383;
        public static int select_none=2131886384;
        public static int select_one_book=2131886385;
        public static int settings=2131886386;
        public static int size=2131886387;
        public static int slow=2131886388;
        public static int st_homeScreen=2131886389;
        public static int store=2131886391;
        public static int subjects=2131886392;
        public static int submit=2131886393;
        public static int surname=2131886394;
        public static int sync_books=2131886395;
        public static int sync_header=2131886396;
        public static int sync_now=2131886397;
        public static int sync_title=2131886398;
        public static int sync_with=2131886399;
        public static int sync_with_bookstore=2131886400;
        public static int sync_with_platform=2131886401;
        public static int sync_with_platform_bookshelf=2131886402;
        public static int table_of_content=2131886403;
        public static int terms_of_services=2131886404;
        public static int text_not_found=2131886405;
        public static int thesis=2131886406;
        public static int title=2131886410;
        public static int titles=2131886411;
        public static int transliterated_title=2131886412;
        public static int two_pages_of_count=2131886413;
        public static int user_name=2131886414;
        public static int version=2131886415;
        public static int video=2131886416;
        public static int want_to_delete_folder=2131886417;
        public static int waring_message=2131886418;
        public static int www_almanhal_com=2131886419;
        public static int yes=2131886420;
    }

    /**
     * Resource type for style resources.
     */
    public static final class style {
        /**
         * Private constructor to prevent initialization.
         */
        private style() {
        }

        public static int ActionBar_Title=2131951616;
        public static int AppTabLayout=2131951623;
        public static int AppTabTextAppearance=2131951624;
        public static int AppTheme=2131951625;
        public static int AppTheme_AppBarOverlay=2131951626;
        public static int AppTheme_PopupOverlay=2131951627;
        public static int ExpandedAppBar=2131951852;
        public static int MaterialSearch=2131951853;
        public static int MyCustomTabLayout=2131951854;
        public static int MyCustomTabLayoutTabs=2131951855;
        public static int MyCustomTabTextAppearance=2131951856;
        public static int TextAppearance_ExpandedTitle=2131951954;
        public static int TransparentText=2131952043;
        public static int Widget_Design_MultilineCollapsingToolbar=2131952124;
        public static int height_match_parent_max_150=2131952167;
    }

    /**
     * Attribute arrays of declare-styleable groups and the indexes into them.
     */
    public static final class styleable {
        /**
         * Private constructor to prevent initialization.
         */
        private styleable() {
        }

        public static int CollapsingToolbarLayoutExtension_maxLines=0;

        public static int[] CollapsingToolbarLayoutExtension={
            2130968987
        };
    }

    /**
     * Resource type for XML resources.
     */
    public static final class xml {
        /**
         * Private constructor to prevent initialization.
         */
        private xml() {
        }

        public static int network_security_config=2132082689;
    }
}
