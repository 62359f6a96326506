package com.alrero.unltd.mk.skyradio;

public final class R {
    public static final class anim {
        public static final int write=0x7f040000;
        public static final int write2=0x7f040001;
        public static final int zoom=0x7f040002;
        public static final int zoom2=0x7f040003;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f050001;
        public static final int blue1=0x7f050002;
        public static final int blue2=0x7f050003;
        public static final int darkblue1=0x7f05000e;
        public static final int darkblue2=0x7f05000f;
        public static final int green1=0x7f05000a;
        public static final int green2=0x7f05000b;
        public static final int mof=0x7f050013;
        public static final int mof1=0x7f050014;
        public static final int pink1=0x7f050008;
        public static final int pink2=0x7f050009;
        public static final int purple1=0x7f05000c;
        public static final int purple2=0x7f05000d;
        public static final int red1=0x7f050004;
        public static final int red2=0x7f050005;
        public static final int trans_gray=0x7f050011;
        public static final int transparent=0x7f050010;
        public static final int white=0x7f050000;
        public static final int yellow1=0x7f050006;
        public static final int yellow2=0x7f050007;
        public static final int zuta=0x7f050012;
    }
    public static final class dimen {
        public static final int RfontSize=0x7f070002;
        public static final int fontSize=0x7f070001;
        public static final int squareDimension=0x7f070000;
    }
    public static final class drawable {
        public static final int bckg=0x7f020000;
        public static final int bg_kocka=0x7f020001;
        public static final int bottombar_bckg=0x7f020002;
        public static final int bottombar_display=0x7f020003;
        public static final int btn_agenda_fb=0x7f020004;
        public static final int btn_share_shape=0x7f020005;
        public static final int button_email_selector=0x7f020006;
        public static final int button_mute=0x7f020007;
        public static final int button_mute_pressed=0x7f020008;
        public static final int button_pause=0x7f020009;
        public static final int button_pause_pressed=0x7f02000a;
        public static final int button_pause_selector=0x7f02000b;
        public static final int button_phone_selector=0x7f02000c;
        public static final int button_play=0x7f02000d;
        public static final int button_play_pressed=0x7f02000e;
        public static final int button_play_selector=0x7f02000f;
        public static final int button_sms_selector=0x7f020010;
        public static final int button_stop_selector=0x7f020011;
        public static final int button_website_selector=0x7f020012;
        public static final int alrero=0x7f020013;
        public static final int alrero_splash_background=0x7f020014;
        public static final int codewellsplash=0x7f020015;
        public static final int contact_back=0x7f020016;
        public static final int gradient_header=0x7f020017;
        public static final int gradient_orange=0x7f020018;
        public static final int gradient_orange1=0x7f020019;
        public static final int grafika_mof=0x7f02001a;
        public static final int ic_action_search=0x7f02001b;
        public static final int ic_launcher=0x7f02001c;
        public static final int icon_taksirat=0x7f02001d;
        public static final int kocka=0x7f02001e;
        public static final int kontakt_email=0x7f02001f;
        public static final int kontakt_email_pressed=0x7f020020;
        public static final int kontakt_phone=0x7f020021;
        public static final int kontakt_phone_pressed=0x7f020022;
        public static final int kontakt_sms=0x7f020023;
        public static final int kontakt_sms_pressed=0x7f020024;
        public static final int kontakt_website=0x7f020025;
        public static final int kontakt_website_pressed=0x7f020026;
        public static final int main_gallery_text_selector=0x7f020027;
        public static final int majoram=0x7f020028;
        public static final int playbackpause=0x7f020029;
        public static final int playbackstart=0x7f02002a;
        public static final int separatorshadow=0x7f02002b;
        public static final int tab_selector=0x7f02002c;
        public static final int telephone_black=0x7f02002d;
        public static final int topbar_bckg=0x7f02002e;
        public static final int topbar_facebook=0x7f02002f;
        public static final int topbar_kontakt=0x7f020030;
        public static final int topbar_logo=0x7f020031;
        public static final int topbar_programa=0x7f020032;
        public static final int topbar_zanas=0x7f020033;
        public static final int wifi=0x7f020034;
    }
    public static final class id {
        public static final int RDS=0x7f0a001c;
        public static final int agendaChildContainer=0x7f0a0004;
        public static final int blackBox=0x7f0a000c;
        public static final int button1=0x7f0a0001;
        public static final int buttonPlay=0x7f0a001e;
        public static final int buttonStop=0x7f0a0020;
        public static final int button_mute=0x7f0a0017;
        public static final int cancelButton=0x7f0a0022;
        public static final int child_description=0x7f0a0006;
        public static final int child_price=0x7f0a0008;
        public static final int child_scene=0x7f0a0007;
        public static final int child_time=0x7f0a0005;
        public static final int description=0x7f0a002b;
        public static final int error=0x7f0a0014;
        public static final int headline=0x7f0a000b;
        public static final int history_text=0x7f0a000d;
        public static final int itemMainView=0x7f0a0029;
        public static final int kontaktEmail=0x7f0a0010;
        public static final int kontaktPhone=0x7f0a000f;
        public static final int kontaktSMS=0x7f0a0012;
        public static final int kontaktWebsite=0x7f0a0011;
        public static final int linearLayout1=0x7f0a001a;
        public static final int list=0x7f0a0003;
        public static final int lista_layout=0x7f0a0024;
        public static final int lista_news=0x7f0a0025;
        public static final int loader=0x7f0a0026;
        public static final int loading=0x7f0a0027;
        public static final int logo=0x7f0a000a;
        public static final int logoAlreRo=0x7f0a0002;
        public static final int menu_settings=0x7f0a002e;
        public static final int news=0x7f0a0023;
        public static final int parent=0x7f0a0009;
        public static final int relplay=0x7f0a001d;
        public static final int relstop=0x7f0a001f;
        public static final int screenKontakt=0x7f0a000e;
        public static final int serviceButton=0x7f0a0021;
        public static final int shadow=0x7f0a002c;
        public static final int shake=0x7f0a0015;
        public static final int tabTextView=0x7f0a002d;
        public static final int textView1=0x7f0a0000;
        public static final int title=0x7f0a002a;
        public static final int titlePageIndicator=0x7f0a0018;
        public static final int title_current=0x7f0a0016;
        public static final int txt_news=0x7f0a0028;
        public static final int viewPager=0x7f0a0019;
        public static final int volumeSeekBar=0x7f0a001b;
        public static final int wifi=0x7f0a0013;
    }
    public static final class layout {
        public static final int activity_binding=0x7f030000;
        public static final int activity_splash=0x7f030001;
        public static final int agenda=0x7f030002;
        public static final int agenda_child=0x7f030003;
        public static final int agenda_parent=0x7f030004;
        public static final int codewellsplash=0x7f030005;
        public static final int history=0x7f030006;
        public static final int kontakt=0x7f030007;
        public static final int list_error_refresh=0x7f030008;
        public static final int main_pager=0x7f030009;
        public static final int mainm=0x7f03000a;
        public static final int news=0x7f03000b;
        public static final int news_facebook=0x7f03000c;
        public static final int news_item=0x7f03000d;
        public static final int news_item_facebook=0x7f03000e;
        public static final int news_item_youtube=0x7f03000f;
        public static final int tab_view=0x7f030010;
    }
    public static final class menu {
        public static final int activity_binding=0x7f090000;
        public static final int activity_enter=0x7f090001;
        public static final int activity_history=0x7f090002;
    }
    public static final class string {
        public static final int app_name=0x7f060000;
        public static final int errorMsg=0x7f060001;
        public static final int hello_world=0x7f06000b;
        public static final int kontakt_tel=0x7f060008;
        public static final int kontakt_text=0x7f060009;
        public static final int kotakt_web=0x7f06000a;
        public static final int loading=0x7f060003;
        public static final int meni_about=0x7f060005;
        public static final int meni_agenda=0x7f060004;
        public static final int meni_artists=0x7f060006;
        public static final int meni_kontakt=0x7f060016;
        public static final int meni_news=0x7f060007;
        public static final int menu_settings=0x7f06000c;
        public static final int scene_=0x7f06000e;
        public static final int shake=0x7f060002;
        public static final int textZanas=0x7f060011;
        public static final int text_programa=0x7f060012;
        public static final int text_programa1=0x7f060014;
        public static final int text_programa1_naslov=0x7f060015;
        public static final int text_programa_naslov=0x7f060013;
        public static final int title_activity_binding=0x7f060010;
        public static final int title_activity_enter=0x7f06000f;
        public static final int title_activity_history=0x7f06000d;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080001;
        public static final int AppTheme=0x7f080002;
        public static final int shade=0x7f080000;
    }
}
