package unnamed

// What the purchase details screen asks of its presenter (IapDetailsPresenter)
interface IapDetailsContract {
    fun refreshPurchases()

    fun showReviewPrompt()

    fun showPurchaseError(error: BuyError)
}
