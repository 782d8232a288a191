/*
 * Gson TypeToken subclass that keeps the generic type List<PerDirectoryVo> at runtime, so a JSON
 * array can be parsed into that list despite erasure.
 */
package com.lannolin.activity.affairspublic;

import com.google.gson.reflect.TypeToken;
import com.lannolin.vo.PerDirectoryVo;

import java.util.List;

class PerDirectoryListType extends TypeToken<List<PerDirectoryVo>> {
    final AffairsPublicFragment fragment;

    PerDirectoryListType(AffairsPublicFragment fragment) {
        this.fragment = fragment;
    }
}
