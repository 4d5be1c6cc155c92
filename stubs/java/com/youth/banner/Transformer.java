/*
 * Stand-in for Banner 1.4 (com.youth.banner) Transformer: the page animation the app picks.
 */
package com.youth.banner;

import android.support.v4.view.ViewPager.PageTransformer;

import com.youth.banner.transformer.AccordionTransformer;

public class Transformer {

    public static Class<? extends PageTransformer> Accordion = AccordionTransformer.class;
}
