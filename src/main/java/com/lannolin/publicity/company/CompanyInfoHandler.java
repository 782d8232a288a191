/*
 * Updates CompanyGsgs's views from results that background loaders post as message codes, and runs
 * on the thread whose Looper was current when the handler was built. Code 0 fills registration
 * details from activity.resultJson, 2 fills enterprise-disclosure lists, 4 fills other-department
 * lists, 6 asks the refresher to show its lists, 8 and 9 put bitmaps held by the activity into
 * image views, and 1, 3, 5, 7 and 99 show toasts. Most list sections test the first record's key
 * field against the placeholder "无", then hide the matching "_wu" hint, show the list and attach
 * an adapter over the whole array. Cases 8 and 9 use image views that case 0 looks up, so they
 * rely on case 0 running first.
 */
package com.lannolin.publicity.company;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lannolin.R;
import com.lannolin.publicity.company.adapter.CompanyDjxxAdapter;
import com.lannolin.publicity.company.adapter.CompanyEightAdapter;
import com.lannolin.publicity.company.adapter.DetailAdapter;
import com.lannolin.publicity.company.adapter.DetailListAdapter;
import com.lannolin.publicity.company.adapter.EquityPledgeAdapter;
import com.lannolin.publicity.company.adapter.InfoItemAdapter;
import com.lannolin.publicity.company.adapter.InspectionAdapter;
import com.lannolin.publicity.company.enterprise.PayInfoAdapter;
import com.lannolin.publicity.until.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

	/**
	 * Applies the results that the loader threads post to the activity's views. Each case reads
	 * data the sender stored before posting: resultJson on the activity, or enterpriseJson and
	 * otherDeptJson in AppUtils.
	 */
	class CompanyInfoHandler extends Handler {
		/**
		 * The activity whose fields this handler both reads (entType, qiyeId, summary, list views)
		 * and writes (baseInfo, legInfo, changeInfo, attentionKey and others).
		 */
		final CompanyGsgs activity;

		/**
		 * super() with no Looper argument binds the handler to the calling thread's Looper, so it
		 * must be built on the UI thread for its view updates to be legal.
		 */
		CompanyInfoHandler(CompanyGsgs activity) {
			super();
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			
			
			// Runs for every code, including the error toasts, the image codes and unknown codes,
			// so whichever message arrives first closes the dialog.
			if (activity.loadingDialog.isShowing()) {
				activity.loadingDialog.dismiss();
			}

			switch (msg.what) {
			case 0:
				// 获取信息成功，显示获取的数据

				try {
					// A "无" placeholder leaves only its own section (break section). A missing
					// REGINFO, BASEINFO, LEGINFO or CHGINFO throws, and the catch skips the rest.
					JSONObject regInfoJson = activity.resultJson.getJSONObject("REGINFO");
					activity.baseInfo = regInfoJson.getJSONObject("BASEINFO");
					// These lookups also serve cases 8 and 9, which call setImageBitmap on these
					// fields and so depend on this line having run.
					activity.gsNameImage = (ImageView) activity.findViewById(R.id.gsName);
					activity.gsNumberImage = (ImageView) activity.findViewById(R.id.gsNumber);

					// LEREP, REGORG and APPRDATE are kept in locals because each is shown and also
					// appended to the summary below.
					String LEREP = AppUtils.getJsonString(activity.baseInfo, "LEREP");// 法定代表人
					TextView gsxxTypeNum = (TextView) activity.findViewById(R.id.textView15);
					gsxxTypeNum.setText(AppUtils.getJsonString(activity.baseInfo, "ENTTYPE"));
					TextView gsxxPeopleNum = (TextView) activity.findViewById(R.id.textView17);
					gsxxPeopleNum.setText(LEREP);
					TextView gsxxRegCap = (TextView) activity.findViewById(R.id.textView19);
					// entType picks the source of the third field. "16" shows COMPFORM, "17" shows
					// MEMCONGRO, and any other value, for example "1", shows REGCAP. entType must
					// be non-null, since equals is called on it.
					if (activity.entType.equals("16")) {
						gsxxRegCap.setText(AppUtils.getJsonString(activity.baseInfo, "COMPFORM"));
					} else if (activity.entType.equals("17")) {
						gsxxRegCap.setText(AppUtils.getJsonString(activity.baseInfo, "MEMCONGRO"));

					} else {
						gsxxRegCap.setText(AppUtils.getJsonString(activity.baseInfo, "REGCAP"));
					}
					TextView gsxxEstDate = (TextView) activity.findViewById(R.id.textView21);
					gsxxEstDate.setText(AppUtils.getJsonString(activity.baseInfo, "ESTDATE"));// 成立日期
					TextView gsxxDom = (TextView) activity.findViewById(R.id.textView23);
					gsxxDom.setText(AppUtils.getJsonString(activity.baseInfo, "DOM"));
					TextView gsxxOpfrom = (TextView) activity.findViewById(R.id.textView25);
					gsxxOpfrom.setText(AppUtils.getJsonString(activity.baseInfo, "OPFROM"));
					TextView gsxxOpto = (TextView) activity.findViewById(R.id.textView27);
					gsxxOpto.setText(AppUtils.getJsonString(activity.baseInfo, "OPTO"));
					TextView gsxxOpScope = (TextView) activity.findViewById(R.id.textView29);
					gsxxOpScope.setText(AppUtils.getJsonString(activity.baseInfo, "OPSCOPE"));
					String gsxxRegOrg = AppUtils.getJsonString(activity.baseInfo, "REGORG");
					String ApprDate = AppUtils.getJsonString(activity.baseInfo, "APPRDATE");
					TextView gsxxREGORG = (TextView) activity.findViewById(R.id.textView31);
					gsxxREGORG.setText(gsxxRegOrg);
					TextView gsxxAPPDATE = (TextView) activity.findViewById(R.id.textView33);
					gsxxAPPDATE.setText(ApprDate);
					TextView gsxxRegState = (TextView) activity.findViewById(R.id.textView35);
					gsxxRegState.setText(AppUtils.getJsonString(activity.baseInfo, "REGSTATE"));

					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
					// Appends to the existing summary instead of replacing it. Fields are joined
					// with ";" in the order LEREP;REGORG;APPRDATE;地区;areaCode;today as
					// yyyy-MM-dd;qiyeId;entType.
					activity.summary = activity.summary + LEREP + ";" + gsxxRegOrg + ";" + ApprDate + ";地区;" + activity.areaCode + ";" + sdf.format(new Date()) + ";" + activity.qiyeId + ";" + activity.entType;
					// 重建配置：去掉当前条目，并更新关注列表中的当前条目
					JSONObject oldJson = new JSONObject();
					// settings is rebuilt from scratch and every key except qiyeId is copied back.
					// The current company's key is dropped while its attention line is swapped for
					// the new summary and saved. If copying throws, settings keeps only the keys
					// copied so far.
					oldJson = AppUtils.settings;
					// Replacing the static reference before the loop means the loop reads only
					// from oldJson, while put writes into the new object.
					AppUtils.settings = new JSONObject();

					try {
						@SuppressWarnings("rawtypes")
						Iterator iterator = oldJson.keys();
						while (iterator.hasNext()) {
							// Keys are copied with getString, so each value is stored back as its
							// string form.
							String key = iterator.next().toString();
							// The attention list is only touched when qiyeId is present as a key in
							// the old settings.
							if (key.equals(activity.qiyeId)) {

								// 从List中移除旧的条目
								AppUtils.attentionLines.remove(activity.attentionKey);
								// 将新的条目重新加到List里面（末尾）
								AppUtils.attentionLines.add(activity.summary);
								// Keeping attentionKey equal to the stored line lets a later
								// message 0 remove this entry rather than the one it replaced.
								activity.attentionKey = activity.summary;
								// Persisting happens only in the qiyeId branch, so a company
								// without a settings key leaves the saved attention list
								// untouched.
								AppUtils.saveAttention();
							} else {
								// 将其他字段存入settings中
								AppUtils.settings.put(key, oldJson.getString(key));
							}

						}

					} catch (Exception e) {
						// A failure here is only logged, and case 0 goes on to the shareholder
						// section.
						e.printStackTrace();

					}

					// 获取股东信息
					activity.legInfo = regInfoJson.getJSONArray("LEGINFO");
					// Only the first shareholder is shown here. Its ID goes into the layout's tag
					// so that later code can read it from the view.
					if (activity.legInfo.length() > 0) {
						JSONObject onelegInfo = activity.legInfo.getJSONObject(0);
						View gdxxLayout = activity.findViewById(R.id.company_dj_gd);
						gdxxLayout.setTag(AppUtils.getJsonString(onelegInfo, "ID"));
						
						TextView gdxxTextview1 = (TextView) activity.findViewById(R.id.gdxxtext1);
						TextView gdxxTextview2 = (TextView) activity.findViewById(R.id.gdxxtext2);
						TextView gdxxTextview3 = (TextView) activity.findViewById(R.id.gdxxtext3);
						TextView gdxxTextview4 = (TextView) activity.findViewById(R.id.gdxxtext4);
						gdxxTextview1.setText(AppUtils.getJsonString(onelegInfo, "INVTYPE"));
						gdxxTextview2.setText(AppUtils.getJsonString(onelegInfo, "INV"));

						if (activity.entType.equals("7") || activity.entType.equals("15")) {
							gdxxTextview3.setVisibility(View.INVISIBLE);
							gdxxTextview4.setVisibility(View.INVISIBLE);
						}

						// Type "7" replaces the first two fields with NAME and SCONFORM, and "15"
						// with ENTNAME and RESPFORM. Type "12" keeps INVTYPE and INV and reveals a
						// second block that shows COUNTRY, DOM and RESPFORM.
						if (activity.entType.equals("7")) {
							gdxxTextview1.setText(AppUtils.getJsonString(onelegInfo, "NAME"));
							gdxxTextview2.setText(AppUtils.getJsonString(onelegInfo, "SCONFORM"));

						} else if (activity.entType.equals("15")) {
							gdxxTextview1.setText(AppUtils.getJsonString(onelegInfo, "ENTNAME"));
							gdxxTextview2.setText(AppUtils.getJsonString(onelegInfo, "RESPFORM"));
						} else if (activity.entType.equals("12")) {
							activity.findViewById(R.id.gsxxLayout2).setVisibility(View.VISIBLE);
							TextView gdxxTextview6 = (TextView) activity.findViewById(R.id.gdxxtext6);
							gdxxTextview6.setText(AppUtils.getJsonString(onelegInfo, "COUNTRY"));
							TextView gdxxTextview7 = (TextView) activity.findViewById(R.id.gdxxtext7);
							gdxxTextview7.setText(AppUtils.getJsonString(onelegInfo, "DOM"));
							TextView gdxxTextview8 = (TextView) activity.findViewById(R.id.gdxxtext8);
							gdxxTextview8.setText(AppUtils.getJsonString(onelegInfo, "RESPFORM"));

						}
						// These run for every type and overwrite nothing set above, because fields
						// 3 and 4 are not touched by the type branches.
						gdxxTextview3.setText(AppUtils.getJsonString(onelegInfo, "BLICTYPE"));
						gdxxTextview4.setText(AppUtils.getJsonString(onelegInfo, "BLICNO"));

					}

					// 获取变更信息
					activity.changeInfo = regInfoJson.getJSONArray("CHGINFO");
					section: if (activity.changeInfo.length() > 0) {
						JSONObject oneBg = activity.changeInfo.getJSONObject(0);
						// 无变更信息时不再处理后续数据
						if (AppUtils.getJsonString(oneBg, "ALTITEM").equals("无")) {
							break section;
						}
						// Only the first change record is shown. The "bg_wu" hint is hidden only
						// when that record is real.
						activity.findViewById(R.id.bg_wu).setVisibility(View.GONE);
						activity.findViewById(R.id.djxx_bg).setVisibility(View.VISIBLE);
						TextView gsxxBgText1 = (TextView) activity.findViewById(R.id.bgxxtext1);
						gsxxBgText1.setText(AppUtils.getJsonString(oneBg, "ALTITEM"));
						TextView gsxxBgText2 = (TextView) activity.findViewById(R.id.bgxxtext2);
						gsxxBgText2.setText(AppUtils.getJsonString(oneBg, "ALTBE"));
						TextView gsxxBgText3 = (TextView) activity.findViewById(R.id.bgxxtext3);
						gsxxBgText3.setText(AppUtils.getJsonString(oneBg, "ALTAF"));
						TextView gsxxBgText4 = (TextView) activity.findViewById(R.id.bgxxtext4);
						gsxxBgText4.setText(AppUtils.getJsonString(oneBg, "ALTDATE"));
					}
					// 获取备案
					JSONObject recInfo = AppUtils.getJsonObject(activity.resultJson, "RECINFO");

					// Only the first filing record is used. The defaults set just below are
					// replaced for types "3", "16" and "17".
					activity.personInfo = AppUtils.getJsonArray(recInfo, "PERINFO");

					if (activity.personInfo.length() > 0) {
						JSONObject beian = activity.personInfo.getJSONObject(0);
						TextView beianTextview1 = (TextView) activity.findViewById(R.id.beianText1);
						TextView beianTextview2 = (TextView) activity.findViewById(R.id.beian1);
						TextView beianTextView3 = (TextView) activity.findViewById(R.id.beian2);
						beianTextview2.setText(AppUtils.getJsonString(beian, "NAME"));
						beianTextView3.setText(AppUtils.getJsonString(beian, "POSITION"));
						// For type "3", getString is used instead of getJsonString. If INVTYPE or
						// INV is missing, org.json throws JSONException, and all later sections of
						// case 0 are skipped.
						if (activity.entType.equals("3")) {
							beianTextview1.setText("主管部门(出资人)信息");
							beianTextview2.setText(beian.getString("INVTYPE"));
							beianTextView3.setText(beian.getString("INV"));

						}

						// Type "16" keeps the NAME text but hides the POSITION field.
						if (activity.entType.equals("16")) {
							beianTextview1.setText("参加经营的家庭成员姓名");
							beianTextView3.setVisibility(View.GONE);
						}
						// Type "17" shows FARSPEARTNAME in place of NAME and hides both the
						// position value and its label view.
						if (activity.entType.equals("17")) {
							beianTextview1.setText("成员名册");
							beianTextview2.setText(AppUtils.getJsonString(beian, "FARSPEARTNAME"));
							beianTextView3.setVisibility(View.GONE);
							activity.findViewById(R.id.beiantext3).setVisibility(View.GONE);
						}
					}

					activity.branchInfo = AppUtils.getJsonArray(recInfo, "BRANINFO");
					section: if (activity.branchInfo.length() > 0) {
						JSONObject branch = activity.branchInfo.getJSONObject(0);// 分支机构信息
						// As with changes, a "无" placeholder here leaves only this section.
						if (AppUtils.getJsonString(branch, "REGNO").equals("无")) {
							break section;
						}
						activity.findViewById(R.id.fzjg_wu).setVisibility(View.GONE);

						activity.findViewById(R.id.gs_ba_fz).setVisibility(View.VISIBLE);
						TextView beian3 = (TextView) activity.findViewById(R.id.beian3);
						// BRNAME and REGNO are read with getString, so if either is absent a
						// JSONException ends case 0 here. REGORG goes through getJsonString.
						beian3.setText(branch.getString("BRNAME"));
						TextView beian5 = (TextView) activity.findViewById(R.id.beian5);
						beian5.setText(branch.getString("REGNO"));
						TextView beian6 = (TextView) activity.findViewById(R.id.beian6);
						beian6.setText(AppUtils.getJsonString(branch, "REGORG"));
					}

					JSONObject liqInfo = AppUtils.getJsonObject(recInfo, "LIQINFO");

					// LIQINFO is a single object, not an array, so no length check is made. The
					// section shows unless LIGPRINCIPAL equals the placeholder, and the getString
					// calls inside throw if their keys are absent.
					if (!AppUtils.getJsonString(liqInfo, "LIGPRINCIPAL").equals("无")) {// 清算信息
						activity.findViewById(R.id.qsxx_wu).setVisibility(View.GONE);
						activity.findViewById(R.id.gs_ba_qs).setVisibility(View.VISIBLE);
						TextView qings1 = (TextView) activity.findViewById(R.id.qings1);
						qings1.setText(liqInfo.getString("LIGPRINCIPAL"));
						TextView qings2 = (TextView) activity.findViewById(R.id.qings2);
						qings2.setText(liqInfo.getString("LIQMEM"));

					}

					// 抵押信息
					JSONArray mortgageInfo = AppUtils.getJsonArray(activity.resultJson, "MORTINFO");
					// Each remaining section checks only element 0. If it is not the placeholder,
					// the full array, including any later elements, goes to the adapter. The type
					// string passed to the adapter ("dcdy", "gqcz", "xzcf", "jyyc", "yzwf",
					// "check") is how the adapter tells the sections apart.
					section: if (mortgageInfo.length() > 0) {
						JSONObject onemortgageInfo = mortgageInfo.getJSONObject(0);
						if (AppUtils.getJsonString(onemortgageInfo, "REGORG").equals("无")) {
							break section;
						}
						activity.findViewById(R.id.dcdy_wu).setVisibility(View.GONE);// 隐藏提示
						
						activity.mortgageList.setVisibility(View.VISIBLE);
						
						InfoItemAdapter mortgageAdapter = new InfoItemAdapter(activity, "dcdy", mortgageInfo);
						activity.mortgageList.setAdapter(mortgageAdapter);
					}

					// 股权出质
					JSONArray equityInfo = AppUtils.getJsonArray(activity.resultJson, "EQUINFO");
					section: if (equityInfo.length() > 0) {
						JSONObject oneequityInfo = equityInfo.getJSONObject(0);
						if (AppUtils.getJsonString(oneequityInfo, "EQUITYNO").equals("无")) {
							break section;
						}
						// 隐藏提示
						activity.findViewById(R.id.gqcz_wu).setVisibility(View.GONE);
						// 显示列表
						activity.equityList.setVisibility(View.VISIBLE);
						// 设置适配器
						EquityPledgeAdapter equityAdapter = new EquityPledgeAdapter(activity, "gqcz", equityInfo);
						activity.equityList.setAdapter(equityAdapter);
					}

					// 载入行政处罚
					JSONArray punInfo = AppUtils.getJsonArray(activity.resultJson, "PUNINFO");
					section: if (punInfo.length() > 0) {
						JSONObject onepunInfo = punInfo.getJSONObject(0);
						if (AppUtils.getJsonString(onepunInfo, "PENDECNO").equals("无")) {
							break section;
						}
						// 清除提示
						activity.findViewById(R.id.xzcf_wu).setVisibility(View.GONE);
						// 设置显示列表
						activity.penaltyList.setVisibility(View.VISIBLE);
						// 设置适配器
						DetailListAdapter punAdapter = new DetailListAdapter(activity, "xzcf", punInfo);
						activity.penaltyList.setAdapter(punAdapter);
					}

					// 载入经营异常
					JSONArray exceInfo = AppUtils.getJsonArray(activity.resultJson, "EXCEINFO");
					// Exception and serious-violation records are both tested on DECORG, while
					// penalties use PENDECNO and mortgages use REGORG.
					section: if (exceInfo.length() > 0) {
						JSONObject oneexceInfo = exceInfo.getJSONObject(0);

						if (AppUtils.getJsonString(oneexceInfo, "DECORG").equals("无")) {
							break section;
						}
						// 清除提示
						activity.findViewById(R.id.jyyc_wu).setVisibility(View.GONE);
						// 显示列表
						activity.exceptionList.setVisibility(View.VISIBLE);
						
						DetailListAdapter exceAdapter = new DetailListAdapter(activity, "jyyc", exceInfo);
						// 设置适配器
						activity.exceptionList.setAdapter(exceAdapter);
					}

					// 载入严重违法
					JSONArray lawInfo = AppUtils.getJsonArray(activity.resultJson, "LAWINFO");
					section: if (lawInfo.length() > 0) {
						JSONObject onelawInfo = lawInfo.getJSONObject(0);

						if (AppUtils.getJsonString(onelawInfo, "DECORG").equals("无")) {
							break section;
						}
						// 清除提示
						activity.findViewById(R.id.yzwf_wu).setVisibility(View.GONE);
						// 显示列表
						activity.lawList.setVisibility(View.VISIBLE);
						// 设置适配器
						DetailListAdapter lawAdapter = new DetailListAdapter(activity, "yzwf", lawInfo);
						activity.lawList.setAdapter(lawAdapter);
					}

					// 载入抽查检查
					JSONArray checkInfo = AppUtils.getJsonArray(activity.resultJson, "CHECKINFO");
					// This uses a negated condition instead of a labelled break, with the same
					// effect: a placeholder in INSAUTH leaves the "check_wu" hint visible.
					if (checkInfo.length() > 0) {
						JSONObject onecheckInfo = checkInfo.getJSONObject(0);

						if (!AppUtils.getJsonString(onecheckInfo, "INSAUTH").equals("无")) {
							// 清除提示
							activity.findViewById(R.id.check_wu).setVisibility(View.GONE);
							//显示列表
							activity.checkList.setVisibility(View.VISIBLE);
							// 设置适配器
							InspectionAdapter checkAdapter = new InspectionAdapter(activity, "check", checkInfo);
							activity.checkList.setAdapter(checkAdapter);
						}
					}

				} catch (JSONException e) {
					// Only JSONException is caught in case 0, while cases 2 and 4 catch Exception.
					// Views already updated before the throw stay as they are.
					e.printStackTrace();
				}

				break;
			case 1:// 获取工商公示信息错误
				AppUtils.showShortToast(activity, "工商公示数据错误");
				break;
			case 2:// 获取企业公示信息成功
				try {
					// Reads what the loader left in AppUtils.enterpriseJson. Any missing array throws,
					// and the catch skips all following sections.
					JSONObject enterpriseJson = AppUtils.enterpriseJson;
					// 获取年报信息
					JSONArray reportInfo = enterpriseJson.getJSONArray("REPORTINFO");
					// Annual reports are shown whenever the array is non-empty; no placeholder
					// check is made.
					if (reportInfo.length() > 0) {

						// 隐藏提示
						activity.findViewById(R.id.report_wu).setVisibility(View.GONE);
						// 显示列表
						activity.reportList.setVisibility(View.VISIBLE);
						CompanyDjxxAdapter reportAdp = new CompanyDjxxAdapter(activity, "report", reportInfo);
						// 填充适配器
						activity.reportList.setAdapter(reportAdp);

					}
					// 获取股东信息

					JSONArray legInfo = enterpriseJson.getJSONArray("LEGINFO");
					// The shareholder array is stored in AppUtils.items before the placeholder
					// test, so even a "无" array is kept there.
					AppUtils.items = legInfo;

					section: if (legInfo.length() > 0) {

						// A "无" placeholder leaves only this section.
						if (AppUtils.getJsonString(legInfo.getJSONObject(0), "INV").equals("无")) {
							break section;
						}
						// 清除提示
						activity.findViewById(R.id.gdcz_wu).setVisibility(View.GONE);
						// 显示列表
						activity.legList.setVisibility(View.VISIBLE);
						// 设置适配器
						PayInfoAdapter legAdapter = new PayInfoAdapter(activity, "LegInfo", legInfo);
						activity.legList.setAdapter(legAdapter);
					}

					// 获取股权信息
					JSONArray equInfo = enterpriseJson.getJSONArray("EQUINFO");

					// Equity changes are tested on INV, the same key as shareholders. Licences use
					// LICNO, intellectual property uses TMREGNO, and penalties use PENDECNO.
					section: if (equInfo.length() > 0) {
						if (AppUtils.getJsonString(equInfo.getJSONObject(0), "INV").equals("无")) {
							break section;
						}
						// 清除提示
						activity.findViewById(R.id.gqbg_wu).setVisibility(View.GONE);
						// 显示列表
						activity.equList.setVisibility(View.VISIBLE);
						// 设置适配器
						DetailListAdapter equAdp = new DetailListAdapter(activity, "EquInfo", equInfo);
						activity.equList.setAdapter(equAdp);
					}

					// 获取许可信息

					JSONArray permInfo = enterpriseJson.getJSONArray("PERMINFO");

					section: if (permInfo.length() > 0) {
						
						if (AppUtils.getJsonString(permInfo.getJSONObject(0), "LICNO").equals("无")) {
							break section;
						}
						// 清除提示
						activity.findViewById(R.id.xzxk_wu).setVisibility(View.GONE);
						// 显示列表
						activity.perList.setVisibility(View.VISIBLE);
						// 设置适配器
						DetailAdapter permAdapter = new DetailAdapter(activity, "PermInfo", permInfo);
						activity.perList.setAdapter(permAdapter);
					}

					// 获取知识产权信息

					JSONArray knoInfo = enterpriseJson.getJSONArray("KNOINFO");

					section: if (knoInfo.length() > 0) {
						if (AppUtils.getJsonString(knoInfo.getJSONObject(0), "TMREGNO").equals("无")) {
							break section;
						}
						// 清除提示
						activity.findViewById(R.id.knowcq_wu).setVisibility(View.GONE);
						// 显示列表
						activity.knoList.setVisibility(View.VISIBLE);
						// 设置适配器
						DetailAdapter knoAdapter = new DetailAdapter(activity, "KnoInfo", knoInfo);
						activity.knoList.setAdapter(knoAdapter);
					}
					
					// 获取行政处罚
					JSONArray punInfo = enterpriseJson.getJSONArray("PUNINFO");

					// Penalty records here are listed in punList with the "PunInfo" adapter type,
					// separate from the registration-side penaltyList that case 0 fills.
					if (punInfo.length() > 0) {
						
						if (!AppUtils.getJsonString(punInfo.getJSONObject(0), "PENDECNO").equals("无")) {
							
							// 清除提示
							activity.findViewById(R.id.qy_xzcf_wu).setVisibility(View.GONE);
							// 显示列表
							activity.punList.setVisibility(View.VISIBLE);
							// 设置适配器
							DetailListAdapter punAdapter = new DetailListAdapter(activity, "PunInfo", punInfo);
							activity.punList.setAdapter(punAdapter);
						}
					}

				} catch (Exception e) {
					// If any getJSONArray throws, for example because KNOINFO is absent, the
					// exception is logged and every section after it is skipped.
					e.printStackTrace();
				}
				break;
				// 企业公示信息错误
			case 3:
				AppUtils.showShortToast(activity, "企业公示数据错误");
				break;
			case 4:// 获取其他部门成功
				try {
					// Reads AppUtils.otherDeptJson. These two sections show any non-empty array
					// without a placeholder check.
					JSONObject otherDeptJson = AppUtils.otherDeptJson;
					
					// 行政许可
					JSONArray otherXZXKInfo = otherDeptJson.getJSONArray("PERINFO");

					// Both other-department sections share CompanyEightAdapter and differ only in
					// the type string and the target list.
					if (otherXZXKInfo.length() > 0) {
						// 清除提示
						activity.findViewById(R.id.otherxzxk_wu).setVisibility(View.GONE);
						// 显示列表
						activity.otherPerList.setVisibility(View.VISIBLE);
						// 设置适配器
						CompanyEightAdapter otherAdp = new CompanyEightAdapter(activity, "otherPerInfo", otherXZXKInfo);
						activity.otherPerList.setAdapter(otherAdp);
					}

					JSONArray otherXZCFInfo = otherDeptJson.getJSONArray("PUNINFO");
					if (otherXZCFInfo.length() > 0) {
						// 清除提示
						activity.findViewById(R.id.otherxzcf_wu).setVisibility(View.GONE);
						// 显示列表
						activity.otherPunList.setVisibility(View.VISIBLE);
						// 设置适配器
						CompanyEightAdapter otherAdp = new CompanyEightAdapter(activity, "otherPunInfo", otherXZCFInfo);
						activity.otherPunList.setAdapter(otherAdp);
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 5:
				AppUtils.showShortToast(activity, "其他部门数据错误");
				break;
			case 6:
				// Code 6 only hands control to the refresher. Its data comes from wherever the
				// sender put it.
				activity.refresher.showLists();
				break;
			case 7:
				AppUtils.showShortToast(activity, "司法协助数据错误");
				break;
			case 8:
				// Shows the bitmap that the sender stored on the activity before posting code 8.
				// Code 9 does the same for the number image.
				activity.gsNameImage.setImageBitmap(activity.gsNameBitmap);
				break;
			case 9:
				activity.gsNumberImage.setImageBitmap(activity.gsNumberBitmap);
				break;
				
			// The loader posts this code when the service replies with ERRCODE "-99".
			case 99:
				AppUtils.showShortToast(activity, "您的访问请求过于频繁，请稍后重试");
				break;
			// Unknown codes do nothing beyond the dialog dismissal above.
			default:
				break;
			}
		}
	}
