/*
 * Builds the list of selectable interface languages, each entry pairing a display name, a language
 * code, a drawable and a checked flag taken from the current language string. getLanguage returns
 * a new list of ten entries on every call, with Arabic first and the rest in name order.
 */
package dortania.model.user;

import android.content.Context;

import alnovel.dortania.R;

import dortania.utils.AnimationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Languages {
    public String name;
    public String  code;
    public int image;
    /**
     * More than one entry can be checked if the language string contains several of the codes;
     * nothing here enforces a single selection.
     */
    public boolean checked;


    public Languages(String name, String code, int image, boolean checked) {
        this.name = name;
        this.code = code;
        this.image = image;
        this.checked = checked;
    }



    public static List<Languages> getLanguage(Context mCtx) {
        List<Languages> languages = new ArrayList<>();

        // checked uses contains, so it is a substring match against the string from
        // AnimationHelper.getLanguage. That call repeats once per entry.
        languages.add( new Languages("Bengali","bn", R.drawable.lan_bn,AnimationHelper.getLanguage(mCtx).contains("bn")) );
        languages.add( new Languages("English","en", R.drawable.lan_en,AnimationHelper.getLanguage(mCtx).contains("en")) );
        languages.add( new Languages("French","fr", R.drawable.lan_frn,AnimationHelper.getLanguage(mCtx).contains("fr")) );
        languages.add( new Languages("Indonesian","in", R.drawable.lan_ind,AnimationHelper.getLanguage(mCtx).contains("in")) );
        languages.add( new Languages("Hindi","hi", R.drawable.lan_hi,AnimationHelper.getLanguage(mCtx).contains("hi")) );
        languages.add( new Languages("Vietnamese","vi", R.drawable.lan_vetnami,AnimationHelper.getLanguage(mCtx).contains("vi")) );
        languages.add( new Languages("Urdu","ur", R.drawable.lan_urd,AnimationHelper.getLanguage(mCtx).contains("ur")) );
        languages.add( new Languages("Chinese","zh", R.drawable.lan_zh,AnimationHelper.getLanguage(mCtx).contains("zh")) );
        languages.add( new Languages("Turkish","tr", R.drawable.lan_tr,AnimationHelper.getLanguage(mCtx).contains("tr")) );
        // String.compareTo orders by character code, giving Bengali, Chinese, English, French,
        // Hindi, Indonesian, Turkish, Urdu, Vietnamese; every name starts with a capital, so case
        // does not reorder them.
        Collections.sort(languages, (first, second) -> first.getName().compareTo(second.getName()));
        // Arabic is inserted at index 0 after sorting, so it heads the list regardless of where
        // its name would sort.
        languages.add( 0,new Languages("العربية","ar", R.drawable.lan_ar,AnimationHelper.getLanguage(mCtx).contains("ar")) );

        return languages;
    }

    public String getCode() {
        return code;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * setChecked changes only this object; a later getLanguage call rebuilds every flag from the
     * language string.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }
}
