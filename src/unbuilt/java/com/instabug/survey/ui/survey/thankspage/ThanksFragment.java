/*
 * Concrete thanks page that takes its behavior unchanged from BaseThanksFragment.
 */
package com.instabug.survey.ui.survey.thankspage;

public class ThanksFragment extends BaseThanksFragment {

}
