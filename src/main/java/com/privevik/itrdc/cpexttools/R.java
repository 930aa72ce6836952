package com.privevik.itrdc.cpexttools;

public final class R {
  private R() {}

  public static final class anim {
    public static final int slide_in_rtl=0x7f010020;

    public static final int slide_out_ltr=0x7f010021;

    public static final int still=0x7f010022;

    private anim() {}
  }

  public static final class attr {
    /**  图标
     */
    public static final int icon=0x7f0301df;

    /**  信息名称
     */
    public static final int infoName=0x7f0301f6;

    public static final int kswAnimationDuration=0x7f03021c;

    /**  switch background color
     */
    public static final int kswBackColor=0x7f03021d;

    /**  switch background
     */
    public static final int kswBackDrawable=0x7f03021e;

    /**  switch background radius.
     */
    public static final int kswBackRadius=0x7f03021f;

    public static final int kswFadeBack=0x7f030220;

    public static final int kswTextAdjust=0x7f030221;

    public static final int kswTextExtra=0x7f030222;

    /**  Turn OFF text
     */
    public static final int kswTextOff=0x7f030223;

    /**  Turn ON text
     */
    public static final int kswTextOn=0x7f030224;

    public static final int kswTextThumbInset=0x7f030225;

    /**  thumb color
     */
    public static final int kswThumbColor=0x7f030226;

    /**  thumb drawable
     */
    public static final int kswThumbDrawable=0x7f030227;

    /**  thumb height
     */
    public static final int kswThumbHeight=0x7f030228;

    /**  thumb margin.
     */
    public static final int kswThumbMargin=0x7f030229;

    /**  thumb bottom margin
     */
    public static final int kswThumbMarginBottom=0x7f03022a;

    /**  thumb left margin
     */
    public static final int kswThumbMarginLeft=0x7f03022b;

    /**  thumb right margin
     */
    public static final int kswThumbMarginRight=0x7f03022c;

    /**  thumb top margin
     */
    public static final int kswThumbMarginTop=0x7f03022d;

    public static final int kswThumbRadius=0x7f03022e;

    /**  thumb range ratio.
     */
    public static final int kswThumbRangeRatio=0x7f03022f;

    /**  thumb width
     */
    public static final int kswThumbWidth=0x7f030230;

    public static final int kswTintColor=0x7f030231;

    /**  副标题
     */
    public static final int subtitle=0x7f030390;

    /**  标题
     */
    public static final int title=0x7f030412;

    private attr() {}
  }

  public static final class color {
    public static final int black=0x7f050021;

    /**  后台多开 蓝色字体
     */
    public static final int multiple_app_color_blue=0x7f050231;

    /**  后台多开 灰色字体
     */
    public static final int multiple_app_color_gray=0x7f050232;

    /**  后台多开 绿色字体
     */
    public static final int multiple_app_color_green=0x7f050233;

    public static final int purple_200=0x7f05023e;

    public static final int purple_500=0x7f05023f;

    public static final int purple_700=0x7f050240;

    public static final int teal_200=0x7f05024e;

    public static final int teal_700=0x7f05024f;

    public static final int white=0x7f050255;

    private color() {}
  }

  public static final class dimen {
    public static final int card_elevation_default=0x7f060053;

    public static final int card_elevation_pressed=0x7f060054;

    public static final int height_device_info_item=0x7f060097;

    private dimen() {}
  }

  public static final class drawable {
    public static final int baseline_timelapse_24=0x7f070058;

    /**  添加 多开应用的 按钮样式
     */
    public static final int bg_add_multiple_app_btn=0x7f070059;

    public static final int bg_bottom=0x7f07005a;

    /**  橙色 橙色描边 样式背景
     */
    public static final int bg_btn_corner_rect_10dp_orange=0x7f07005b;

    /**  橙色 橙色描边 样式背景
     */
    public static final int bg_btn_corner_rect_10dp_transfer_orange=0x7f07005c;

    /**  红色 红色描边 样式背景
     */
    public static final int bg_btn_corner_rect_10dp_transfer_red=0x7f07005d;

    /**  灰色 10dp 圆角矩形背景
     */
    public static final int bg_corner_rect_10dp_gray=0x7f07005e;

    /**  灰色透明背景 10dp圆角矩形
     */
    public static final int bg_corner_rect_10dp_transfer_gray=0x7f07005f;

    /**  白色 10dp 圆角矩形背景
     */
    public static final int bg_corner_rect_10dp_white=0x7f070060;

    public static final int bg_corner_rect_21dp_gray=0x7f070061;

    public static final int bg_corner_rect_2dp_transfer_gray=0x7f070062;

    /**  圆角矩形 蓝色 3dp圆角
     */
    public static final int bg_corner_rect_3dp_blue=0x7f070063;

    public static final int bg_corner_rect_5dp_white=0x7f070064;

    public static final int bg_corner_rect_8dp_blue=0x7f070065;

    public static final int bg_device_info_part=0x7f070066;

    public static final int bg_enter_btn_first_time=0x7f070067;

    public static final int bg_gradient_first_time=0x7f070068;

    public static final int bg_multiple_app_warning=0x7f070069;

    public static final int bg_right_top_element=0x7f07006a;

    /**  蓝色填充 圆角
     */
    public static final int bg_round_rect_blue=0x7f07006b;

    public static final int bg_stroke_corner_rect_3dp_white=0x7f07006c;

    public static final int bg_top=0x7f07006d;

    public static final int ic_app=0x7f07007b;

    public static final int ic_app_inner=0x7f07007c;

    /**  回退键
     */
    public static final int ic_back=0x7f07007d;

    /**  设备大师图标
     */
    public static final int ic_device_master=0x7f07007f;

    public static final int ic_icon_first_time=0x7f070080;

    public static final int ic_indicator_down=0x7f070081;

    public static final int ic_indicator_right=0x7f070082;

    public static final int ic_indicator_up=0x7f070083;

    public static final int ic_launcher_background=0x7f070085;

    public static final int ic_launcher_foreground=0x7f070086;

    /**  定位图标
     */
    public static final int ic_location=0x7f070087;

    public static final int ic_multiple_app=0x7f07008f;

    /**  多应用 角标
     */
    public static final int ic_multiple_app_corner=0x7f070090;

    /**  Item右侧箭头
     */
    public static final int ic_right_arrow=0x7f070091;

    public static final int ic_su=0x7f070092;

    public static final int ic_third_app_unavailable=0x7f070093;

    public static final int ic_to_history=0x7f070094;

    /**  iOS 风格 SwitchButton 的 背景
     */
    public static final int ios_back_drawable=0x7f070095;

    private drawable() {}
  }

  public static final class id {
    public static final int btn_agree_first_protocol=0x7f080062;

    public static final int btn_delete_app=0x7f080063;

    public static final int btn_disagree_first_protocol=0x7f080064;

    public static final int btn_launch_app=0x7f080065;

    public static final int btn_modify_label=0x7f080066;

    public static final int dialog_btn_cancel=0x7f08009d;

    public static final int dialog_btn_ok=0x7f08009e;

    public static final int diiv_android_id=0x7f0800a0;

    public static final int diiv_iccid=0x7f0800a1;

    public static final int diiv_imei=0x7f0800a2;

    public static final int diiv_imsi=0x7f0800a3;

    public static final int diiv_model=0x7f0800a4;

    public static final int diiv_oem=0x7f0800a5;

    public static final int diiv_os_version=0x7f0800a6;

    public static final int diiv_phone_number=0x7f0800a7;

    public static final int diiv_serial=0x7f0800a8;

    public static final int diiv_wifi_mac=0x7f0800a9;

    public static final int diiv_wifi_name=0x7f0800aa;

    public static final int div=0x7f0800b2;

    public static final int div_new_device=0x7f0800b3;

    public static final int ed_dialog_btn_cancel=0x7f0800c1;

    public static final int ed_dialog_btn_ok=0x7f0800c2;

    public static final int el_manager_multiple_app_list=0x7f0800c4;

    public static final int et_label=0x7f0800ca;

    public static final int fl=0x7f0800d5;

    public static final int go_appstore_container=0x7f0800dd;

    public static final int indicator=0x7f0800f3;

    public static final int item_title=0x7f0800fc;

    /**  应用图标 ImageView
     */
    public static final int iv_app_icon=0x7f0800fe;

    public static final int iv_back=0x7f0800ff;

    public static final int iv_big_app_icon=0x7f080100;

    public static final int iv_card_icon=0x7f080101;

    public static final int iv_go_history_list=0x7f080102;

    public static final int iv_indicator=0x7f080103;

    /**  多应用图标
     */
    public static final int iv_multiple_app_icon=0x7f080104;

    public static final int iv_v_icon=0x7f080105;

    public static final int label_edit_dialog_layout=0x7f080108;

    public static final int ll_history_device_click_area=0x7f080113;

    public static final int manage_container=0x7f080114;

    public static final int mic_go_device_master=0x7f08012c;

    public static final int mic_go_mock_location=0x7f08012d;

    public static final int mic_go_multiple_app=0x7f08012e;

    public static final int mic_go_super_user=0x7f08012f;

    public static final int pb=0x7f080174;

    public static final int rv_history_device_list=0x7f080186;

    public static final int rv_su_list=0x7f080187;

    public static final int sb_root_option=0x7f08018b;

    public static final int sv_container_device_info=0x7f0801c6;

    public static final int tv_app_label=0x7f0801fa;

    /**  大图标 名称
     */
    public static final int tv_big_app_label=0x7f0801fb;

    public static final int tv_cancel_to_change_device=0x7f0801fc;

    /**  卡片副标题 控件
     */
    public static final int tv_card_sub_title=0x7f0801fd;

    /**  卡片标题 控件
     */
    public static final int tv_card_title=0x7f0801fe;

    public static final int tv_confirm_to_change_device=0x7f0801ff;

    public static final int tv_content_phone_first_protocol_dialog=0x7f080200;

    public static final int tv_date_of_history_device=0x7f080201;

    public static final int tv_enter_first_time=0x7f080202;

    /**  前往应用市场
     */
    public static final int tv_go_appstore=0x7f080203;

    public static final int tv_info_name=0x7f080204;

    public static final int tv_info_value=0x7f080205;

    public static final int tv_model=0x7f080206;

    /**  设备修改时间
     */
    public static final int tv_modified_time_min=0x7f080207;

    /**  多应用 应用数目
     */
    public static final int tv_multiple_app_count=0x7f080208;

    /**  多应用 title
     */
    public static final int tv_multiple_app_label=0x7f080209;

    public static final int tv_oem=0x7f08020a;

    public static final int tv_one_click_new_device=0x7f08020b;

    /**  标题 控件
     */
    public static final int tv_su_title=0x7f08020c;

    public static final int tv_title_confirm_to_change=0x7f08020d;

    public static final int tv_title_phone_first_protocol_dialog=0x7f08020e;

    /**  v卡片副标题 控件
     */
    public static final int tv_v_sub_title=0x7f08020f;

    /**  v卡片标题 控件
     */
    public static final int tv_v_title=0x7f080210;

    public static final int v_title_divider=0x7f080216;

    private id() {}
  }

  public static final class layout {
    /**  设备大师 布局文件
     */
    public static final int activity_device_master=0x7f0b001c;

    /**  历史列表 布局文件
     */
    public static final int activity_history_list=0x7f0b001d;

    public static final int activity_index=0x7f0b001e;

    public static final int activity_mock_location_init=0x7f0b001f;

    public static final int activity_multiple_app=0x7f0b0020;

    public static final int activity_multiple_app_setting=0x7f0b0021;

    /**  SU授权应用列表 布局文件
     */
    public static final int activity_su_list=0x7f0b0022;

    /**  app信息 Item
     */
    public static final int app_info_item=0x7f0b0023;

    /**  app信息 Item Title
     */
    public static final int app_info_item_title=0x7f0b0024;

    /**  设备信息 布局文件
     */
    public static final int device_info_all=0x7f0b0035;

    /**  设备信息 Item
     */
    public static final int device_info_item=0x7f0b0036;

    /**  首页协议提示 Dialog 布局文件
     */
    public static final int dialog_first_protocol=0x7f0b0037;

    /**  设备信息 Item 布局文件
     */
    public static final int item_device_info=0x7f0b0038;

    /**  历史机身单个 Item
     */
    public static final int item_history_device=0x7f0b0039;

    /**  应用列表 单个 Item
     */
    public static final int item_su_app=0x7f0b003a;

    /**  应用信息 单个 Item 的标题
     */
    public static final int item_su_app_title=0x7f0b003b;

    public static final int layout_content_main_item=0x7f0b003c;

    /**  二次确认对话框 布局
     */
    public static final int layout_del_warn_dialog=0x7f0b003d;

    /**  修改应用标题 对话框 布局文件
     */
    public static final int layout_label_edit_dialog=0x7f0b003e;

    /**  SU模块 的 警告Dialog 布局文件
     */
    public static final int layout_su_warn_dialog=0x7f0b003f;

    /**  确认切换机身 Modal 布局文件
     */
    public static final int modal_confirm_to_change_device=0x7f0b0051;

    /**  多应用管理 单个应用信息简略Item的内容模块
     */
    public static final int multiple_app_info_btn_item=0x7f0b006f;

    /**  多应用管理 单个应用信息简略Item布局文件
     */
    public static final int multiple_app_info_item=0x7f0b0070;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher=0x7f0d0000;

    public static final int ic_launcher_round=0x7f0d0001;

    private mipmap() {}
  }

  public static final class string {
    /**  多应用个数
     */
    public static final int app_info_multiple_app_size=0x7f0f001c;

    /**  多应用个数
     */
    public static final int app_info_multiple_app_size_none=0x7f0f001d;

    public static final int app_name=0x7f0f001e;

    /**  未切换机身 按钮
     */
    public static final int cancel_to_change_device=0x7f0f0022;

    /**  已切换机身 按钮
     */
    public static final int confirm_to_change_device_history=0x7f0f0028;

    /**  切换机身 按钮
     */
    public static final int confirm_to_change_device_new=0x7f0f0029;

    /**  前文中的加粗部分
     */
    public static final int content_bold_first_protocol_dialog=0x7f0f002a;

    /**  首页协议提示 Dialog
     */
    public static final int content_first_protocol_dialog=0x7f0f002b;

    /**  切换后特定描述段落
     */
    public static final int description_after_change_device=0x7f0f002c;

    /**  设备Id
     */
    public static final int info_name_android_id=0x7f0f0033;

    /**  iccid
     */
    public static final int info_name_iccid=0x7f0f0034;

    /**  IMEI
     */
    public static final int info_name_imei=0x7f0f0035;

    /**  IMSI
     */
    public static final int info_name_imsi=0x7f0f0036;

    /**  设备型号
     */
    public static final int info_name_model=0x7f0f0037;

    /**  oem
     */
    public static final int info_name_oem=0x7f0f0038;

    /**  设备OS版本号
     */
    public static final int info_name_os_version=0x7f0f0039;

    /**  手机号码
     */
    public static final int info_name_phone_number=0x7f0f003a;

    /**  设备序列号
     */
    public static final int info_name_serial=0x7f0f003b;

    /**  设备mac地址
     */
    public static final int info_name_wifi_mac=0x7f0f003c;

    /**  wifi名称
     */
    public static final int info_name_wifi_name=0x7f0f003d;

    public static final int multiple_app_add_success=0x7f0f0090;

    public static final int multiple_app_delete_success=0x7f0f0091;

    /**  多应用 删除
     */
    public static final int multiple_app_info_btn_delete=0x7f0f0092;

    /**  多应用 启动应用
     */
    public static final int multiple_app_info_btn_launch=0x7f0f0093;

    /**  多应用 修改标题
     */
    public static final int multiple_app_info_btn_modify=0x7f0f0094;

    public static final int multiple_app_info_setting=0x7f0f0095;

    /**  后台监测警告信息
     */
    public static final int multiple_app_warn_info=0x7f0f0096;

    public static final int text_agree_first_protocol=0x7f0f009e;

    public static final int text_disagree_first_protocol=0x7f0f009f;

    /**  第三方应用不可用的描述
     */
    public static final int third_app_unavailable=0x7f0f00a0;

    /**  历史列表 切换机身对话框 的标题
     */
    public static final int title_confirm_to_change_device_history=0x7f0f00a1;

    /**  初次切换机身对话框 的标题
     */
    public static final int title_confirm_to_change_device_new=0x7f0f00a2;

    public static final int title_first_protocol_dialog=0x7f0f00a3;

    private string() {}
  }

  public static final class style {
    /**  自定义Dialog样式
     */
    public static final int MyDialog=0x7f100128;

    public static final int Theme_CpExtTools=0x7f1001ef;

    private style() {}
  }

  public static final class styleable {
    public static final int[] DeviceInfoItemView={
      0x7f0301f6
    };

    public static final int DeviceInfoItemView_infoName=0;

    public static final int[] MainItemCard={
      0x7f0301df,0x7f030390,0x7f030412
    };

    public static final int MainItemCard_icon=0;

    public static final int MainItemCard_subtitle=1;

    public static final int MainItemCard_title=2;

    public static final int[] SwitchButton={
      0x7f03021c,0x7f03021d,0x7f03021e,0x7f03021f,0x7f030220,
      0x7f030221,0x7f030222,0x7f030223,0x7f030224,0x7f030225,
      0x7f030226,0x7f030227,0x7f030228,0x7f030229,0x7f03022a,
      0x7f03022b,0x7f03022c,0x7f03022d,0x7f03022e,0x7f03022f,
      0x7f030230,0x7f030231
    };

    public static final int SwitchButton_kswAnimationDuration=0;

    public static final int SwitchButton_kswBackColor=1;

    public static final int SwitchButton_kswBackDrawable=2;

    public static final int SwitchButton_kswBackRadius=3;

    public static final int SwitchButton_kswFadeBack=4;

    public static final int SwitchButton_kswTextAdjust=5;

    public static final int SwitchButton_kswTextExtra=6;

    public static final int SwitchButton_kswTextOff=7;

    public static final int SwitchButton_kswTextOn=8;

    public static final int SwitchButton_kswTextThumbInset=9;

    public static final int SwitchButton_kswThumbColor=10;

    public static final int SwitchButton_kswThumbDrawable=11;

    public static final int SwitchButton_kswThumbHeight=12;

    public static final int SwitchButton_kswThumbMargin=13;

    public static final int SwitchButton_kswThumbMarginBottom=14;

    public static final int SwitchButton_kswThumbMarginLeft=15;

    public static final int SwitchButton_kswThumbMarginRight=16;

    public static final int SwitchButton_kswThumbMarginTop=17;

    public static final int SwitchButton_kswThumbRadius=18;

    public static final int SwitchButton_kswThumbRangeRatio=19;

    public static final int SwitchButton_kswThumbWidth=20;

    public static final int SwitchButton_kswTintColor=21;

    private styleable() {}
  }

  public static final class xml {
    public static final int animator_elevate_card=0x7f120000;

    public static final int backup_rules=0x7f120001;

    public static final int data_extraction_rules=0x7f120002;

    public static final int file_path=0x7f120003;

    private xml() {}
  }
}
