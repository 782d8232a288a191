package com.lannolin.publicity.company;

import android.app.Activity;

/**
 * 企业详情（四类公示信息）
 */
public class CompanyGsgs extends Activity {
}
