/*
 * Records the company tapped in the picker list, shows its id in the company field and dismisses
 * the list.
 */
package unnamed;

import android.content.DialogInterface;

class ProviderItemClickListener implements DialogInterface.OnClickListener {
    final ProviderPickerClickListener cityPicker;

    ProviderItemClickListener(ProviderPickerClickListener cityPicker) {
        this.cityPicker = cityPicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This index lines up with companyIds, powerNumbers and bsnNumbers, which
        // ProviderPickerClickListener filled in the same order.
        cityPicker.activity.selectedCompanyIndex = which;
        cityPicker.activity.companyView.setText(cityPicker.activity.companyIds[which]);
        dialog.dismiss();
    }
}
