/*
 * Applies the city tapped in the picker list to the ActivityrepaymentElectric screen and clears
 * the company field, because the company choices depend on the city.
 */
package unnamed;

import android.content.DialogInterface;

class CityItemClickListener implements DialogInterface.OnClickListener {
    final CityPickerClickListener cityPicker;

    CityItemClickListener(CityPickerClickListener cityPicker) {
        this.cityPicker = cityPicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // ProviderPickerClickListener later uses this index to look up the city's company list.
        cityPicker.activity.selectedCityIndex = which;
        cityPicker.activity.cityView.setText(cityPicker.activity.companyNames[which]);
        cityPicker.activity.companyView.setText("");
        dialog.dismiss();
    }
}
