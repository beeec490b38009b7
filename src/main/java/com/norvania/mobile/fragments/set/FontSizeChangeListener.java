/*
 * Saves the chosen text size when the font-size radio group changes; each of the three button ids
 * maps to one TextFont value stored in PreferenceStore.
 */
package com.norvania.mobile.fragments.set;

import android.widget.RadioGroup;

import com.norvania.mobile.R;
import com.norvania.mobile.constants.TextFont;
import com.norvania.mobile.utils.PreferenceStore;

class FontSizeChangeListener
  implements RadioGroup.OnCheckedChangeListener
{
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any other checked id, including -1 when the group is cleared, saves nothing.
		switch (checkedId) {
		case R.id.little:
			PreferenceStore.saveTextFont(TextFont.LITTLE);
			break;
		case R.id.middle:
			PreferenceStore.saveTextFont(TextFont.MIDDLE);
			break;
		case R.id.bigger:
			PreferenceStore.saveTextFont(TextFont.BIGGER);
			break;

		}
	}

  FontSizeChangeListener(SettingFragment settingfragment)
  {
    fragment = settingfragment;
  }

  final SettingFragment fragment;
}
