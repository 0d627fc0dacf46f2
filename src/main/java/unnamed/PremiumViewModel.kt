package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Whether the bundle is owned (MultiCaseCoroutine 4 stores BillingRepository.loadPack(BUNDLE_PACK) here). */
class PremiumViewModel(val billing: BillingRepository) : ViewModel() {
    val bundlePurchased: MutableLiveData<Any?> = MutableLiveData()
}
