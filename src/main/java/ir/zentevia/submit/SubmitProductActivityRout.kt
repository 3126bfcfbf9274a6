/*
 * Router entry that resolves to SubmitProductActivity; getIntent just returns Router's default
 * result.
 */
package ir.zentevia.submit

import android.content.Context
import android.content.Intent
import ir.zentevia.core.route.Router

class SubmitProductActivityRout : Router{
    override fun getIntent(context: Context): Intent {
        return super.getIntent(context)
    }

    override val routClass: Class<*> = SubmitProductActivity::class.java
}
