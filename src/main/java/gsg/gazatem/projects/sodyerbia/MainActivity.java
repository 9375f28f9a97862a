/*
 * Serves as the list screen: it holds the whole data set as parallel arrays, shows names and
 * pictures in a ListView and opens the detail screen for the tapped row. onCreate installs
 * MultiDex, loads a banner and an interstitial that shows itself once loaded, then attaches a
 * ListViewAdapter built from names, population and image. On a tap, every array goes into the
 * Intent together with the row position, and CallRecorder picks entries by that same index.
 */
package gsg.gazatem.projects.sodyerbia;

import android.content.Intent;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    public ListView list;

    /**
     * names, image, contry, city, age and mobile are parallel arrays: index n describes one
     * entry across all six, so every edit must keep them aligned and of equal length, 23 each now.
     */
    public String[] names ={
            " ليلى سالم"     , "نور كريم"
            ,"ريم جابر"  , " سارة عادل"
            ,"لينا ماجد"  , "دينا رامي"
            ,"ياسمين الحسن"  ,"أسماء وليد"
            ,"نادية بكر"    ,"جنى حسام"
            ,"رنا خالد"  , " لمياء زكي "
            ," نسرين شوقي" , "ملك"
            ,"عبير سامي"  , "سلمى رشيد"
            ,"نجلاء منير"    ,"رحاب يوسف"
            ," علياء نبيل","تسنيم فريد"
            ,     "هالة أنور", "وفاء","رشا"};

    /**
     * Drawable ids p1 to p23, one per entry in the same order as names.
     */
    public int[] image ={R.drawable.p1,R.drawable.p2,R.drawable.p3,R.drawable.p4,R.drawable.p5,R.drawable.p6, R.drawable.p7,R.drawable.p8,R.drawable.p9,R.drawable.p10,R.drawable.p11,R.drawable.p12, R.drawable.p13,R.drawable.p14,R.drawable.p15,R.drawable.p16,R.drawable.p17,R.drawable.p18,
            R.drawable.p19,R.drawable.p20,R.drawable.p21,R.drawable.p22,R.drawable.p23} ;

    /**
     * Country label per entry; stray spaces are displayed as written, since nothing on either
     * screen trims these values.
     */
    public String[] contry = {
            "السعودية "
            ,  " تونس"
            ," مصر"
            , " قطر"
            , " مصر"
            ," دبي "
            ," العراق"
            ,"لبنان "
            ," الجزائر"
            , " مصر"
            ," السعودية "
            , " ليبا "
            ,"لبنان "
            , " مصر"
            , "مصر "
            , "مصر "
            , "مصر "
            ,"مصر"
            ,"مصر"
            ,"مصر"
            ,"مصر"
            ,"مصر"
            ,"مصر"};

    /**
     * City label per entry, shown after a fixed prefix on the detail screen.
     */
    public String[] city ={
            "الرياض",
            "نصر",
            "الإسكندرية",
            "الهلال الشرقية",
            "المنصورة",
            "إمارة أبوظبي",
            "الفالوجة",
            "بيروت",
            "عنابة",
            "ميت غمر",
            " جدة",
            " طرابلس",
            " طرابلس",
            "بنى سويف",
            "الزقازيق",
            "بنها",
            "طلخا",
            "كفر شكر",
            "أجا",
            " المطرية",
            "المعادى",
            "الغربيه",
            "نصر"};

    /**
     * Ages are kept as strings because they are only concatenated into a label, never compared or
     * computed with.
     */
    public String[] age ={
            "34",
            "16",
            "18",
            "21",
            "23",
            "27",
            "24",
            "16",
            "31",
            "24",
            "26",
            "18",
            "25",
            "28",
            "22",
            "29",
            "24",
            "30",
            "24",
            "26",
            "25",
            "28",
            "30"};

    /**
     * Phone numbers per entry; several carry leading or trailing spaces, which the detail screen
     * removes only when building the tel: URI, and the last two repeat the first two.
     */
    public String[] mobile ={
            "01000000001", " 01000000002 ", "01000000003 ", "01000000004 ", "01000000005 ", "01000000006 ", "01000000007 ",
            "01000000008 ", "01000000009 ", "01000000010 ", "01000000011 ", "01000000012 ", "01000000013 ",
            "01000000014 ", "01000000015 ", "01000000016 ", "01000000017 ", "01000000018 ", "01000000019 ",
            "01000000020 ", "01000000021 ", "01000000001", "01000000002"};


    String[] population;
    ListViewAdapter adapter;


    InterstitialAd minterstitialAd;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // MultiDex.install loads the secondary dex files and is called here before super.onCreate
        // and before any library classes below are used.
        MultiDex.install(this) ;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this.getApplicationContext(), "YOUR_ADMOB_APP_ID");

        AdView mAdView = this.findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);

        minterstitialAd = new InterstitialAd(this);
        minterstitialAd.setAdUnitId(this.getResources().getString(R.string.Pop_ad_unit_id2));
        AdRequest adRequest = new AdRequest.Builder().build();
        minterstitialAd.loadAd(adRequest);


        // As on the detail screen, the interstitial shows as soon as it finishes loading, so
        // opening this screen can trigger one.
        minterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                minterstitialAd.show();
            }
        });

        list = findViewById(R.id.listView);

        // Row n of the list is built from index n of the arrays, which is what makes the click
        // position below valid for every array.
        adapter = new ListViewAdapter(getApplicationContext(), names,population,image);
        list.setAdapter(adapter);

        // Forces the visible rows to redraw right after the adapter is set.
        list.invalidateViews();



        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Whole arrays are sent instead of the chosen entry alone; the receiver indexes
                // them with position, so tapping the third row sends position 2 and shows
                // names[2], city[2] and mobile[2].
                Intent i = new Intent(getApplicationContext(), CallRecorder.class);
                i.putExtra("names",names);
                i.putExtra("city", city);
                i.putExtra("age", age);
                i.putExtra("mobile", mobile);
                i.putExtra("contry", contry);
                i.putExtra("image",image);
                i.putExtra("population",population);
                // position is put as an int and read back with getInt under the same key; renaming
                // either key breaks the detail screen.
                i.putExtra("position", position);
                startActivity(i);


            }
        });



    }
}
