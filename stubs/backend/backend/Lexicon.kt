// Stand-in for the app backend's dictionary data: roots, affixes and words written for this stand-in.
package backend

class Affix(val id: String, val type: String, val forms: List<String>, val meaning: String) {
    fun show(form: String) = when (type) {
        "前缀" -> "$form-"
        "后缀" -> "-$form"
        else -> form
    }

    val text get() = forms.joinToString("，") { show(it) }
}

/** parts are the word split into roots and affixes; base is the word it derives from. */
class Word(
    val id: Int, val word: String, val parts: List<String>, val en: String, val us: String,
    val meaning: String, val base: String?
)

object Lexicon {
    private const val AFFIXES = """
词根|act|做；行动
词根|spect，spic|看；观察
词根|port|拿；运
词根|dict|说；言
词根|duct，duce|引导
词根|struct|建造
词根|ject|投；掷
词根|rupt|断裂
词根|scribe，script|写
词根|vis，vide|看；看见
词根|mit，miss|送；放出
词根|tract|拉；拖
词根|cred|相信
词根|press|压
词根|form|形状；形式
前缀|in，im|向内；不
前缀|ex|向外；出
前缀|re|再；回
前缀|pre|之前；预先
前缀|pro|向前
前缀|sub|在下；次
前缀|trans|跨越；转移
前缀|de|向下；去除
前缀|con|共同；一起
前缀|inter|在…之间
前缀|dis|不；分开
前缀|un|不；非
后缀|ion|表名词；行为、状态或结果
后缀|ation|表名词；行为或过程
后缀|or|表人；做…的人或物
后缀|er|表人；做…的人
后缀|ive|表形容词；有…性质的
后缀|able|表形容词；能…的
后缀|ible|表形容词；可…的
后缀|ly|表副词；以…方式
后缀|ure|表名词；行为或结果
后缀|al|表形容词；…的
"""

    // word|parts|phonetic (uk/us when they differ)|meaning|base
    private const val WORDS = """
act|act|ækt|v. 行动；n. 行为|
action|act-ion|ˈækʃn|n. 行动；作用|act
active|act-ive|ˈæktɪv|adj. 积极的；活跃的|act
actively|act-ive-ly|ˈæktɪvli|adv. 积极地；主动地|active
inactive|in-act-ive|ɪnˈæktɪv|adj. 不活跃的；闲置的|active
react|re-act|riˈækt|v. 反应；回应|act
reaction|re-act-ion|riˈækʃn|n. 反应；回应|react
inspect|in-spect|ɪnˈspekt|v. 检查；视察|
inspection|in-spect-ion|ɪnˈspekʃn|n. 检查；视察|inspect
inspector|in-spect-or|ɪnˈspektə/ɪnˈspektər|n. 检查员；巡视员|inspect
respect|re-spect|rɪˈspekt|n. 尊敬；v. 尊重|
respectable|re-spect-able|rɪˈspektəbl|adj. 值得尊敬的；体面的|respect
prospect|pro-spect|ˈprɒspekt/ˈprɑːspekt|n. 前景；展望|
despicable|de-spic-able|dɪˈspɪkəbl|adj. 可鄙的；卑劣的|
import|im-port|ɪmˈpɔːt/ɪmˈpɔːrt|v. 进口；输入|
export|ex-port|ɪkˈspɔːt/ɪkˈspɔːrt|v. 出口；输出|
exporter|ex-port-er|ekˈspɔːtə/ekˈspɔːrtər|n. 出口商|export
transport|trans-port|trænˈspɔːt/trænˈspɔːrt|v. 运输；n. 交通工具|
transportation|trans-port-ation|ˌtrænspɔːˈteɪʃn/ˌtrænspərˈteɪʃn|n. 运输；交通|transport
portable|port-able|ˈpɔːtəbl/ˈpɔːrtəbl|adj. 便携的；轻便的|
predict|pre-dict|prɪˈdɪkt|v. 预言；预测|
prediction|pre-dict-ion|prɪˈdɪkʃn|n. 预言；预测|predict
predictable|pre-dict-able|prɪˈdɪktəbl|adj. 可预见的|predict
unpredictable|un-pre-dict-able|ˌʌnprɪˈdɪktəbl|adj. 不可预测的|predictable
conduct|con-duct|kənˈdʌkt|v. 引导；实施；n. 行为|
conductor|con-duct-or|kənˈdʌktə/kənˈdʌktər|n. 指挥；导体|conduct
product|pro-duct|ˈprɒdʌkt/ˈprɑːdʌkt|n. 产品；成果|
production|pro-duct-ion|prəˈdʌkʃn|n. 生产；产量|product
productive|pro-duct-ive|prəˈdʌktɪv|adj. 多产的；有成效的|product
reduce|re-duce|rɪˈdjuːs/rɪˈduːs|v. 减少；降低|
construct|con-struct|kənˈstrʌkt|v. 建造；构成|
construction|con-struct-ion|kənˈstrʌkʃn|n. 建造；建筑物|construct
structure|struct-ure|ˈstrʌktʃə/ˈstrʌktʃər|n. 结构；构造|
destruction|de-struct-ion|dɪˈstrʌkʃn|n. 破坏；毁灭|
instruct|in-struct|ɪnˈstrʌkt|v. 指导；命令|
instructor|in-struct-or|ɪnˈstrʌktə/ɪnˈstrʌktər|n. 教员；指导者|instruct
inject|in-ject|ɪnˈdʒekt|v. 注射；注入|
project|pro-ject|ˈprɒdʒekt/ˈprɑːdʒekt|n. 项目；v. 投射|
reject|re-ject|rɪˈdʒekt|v. 拒绝；驳回|
rejection|re-ject-ion|rɪˈdʒekʃn|n. 拒绝；驳回|reject
interrupt|inter-rupt|ˌɪntəˈrʌpt|v. 打断；中断|
interruption|inter-rupt-ion|ˌɪntəˈrʌpʃn|n. 打断；中断|interrupt
disrupt|dis-rupt|dɪsˈrʌpt|v. 扰乱；使中断|
describe|de-scribe|dɪˈskraɪb|v. 描述；形容|
description|de-script-ion|dɪˈskrɪpʃn|n. 描述；说明|describe
subscribe|sub-scribe|səbˈskraɪb|v. 订阅；认购|
prescribe|pre-scribe|prɪˈskraɪb|v. 开处方；规定|
visible|vis-ible|ˈvɪzəbl|adj. 看得见的；明显的|
invisible|in-vis-ible|ɪnˈvɪzəbl|adj. 看不见的；无形的|visible
vision|vis-ion|ˈvɪʒn|n. 视力；远见|
provide|pro-vide|prəˈvaɪd|v. 提供；供给|
submit|sub-mit|səbˈmɪt|v. 提交；服从|
transmit|trans-mit|trænzˈmɪt|v. 传输；传播|
mission|miss-ion|ˈmɪʃn|n. 使命；任务|
dismiss|dis-miss|dɪsˈmɪs|v. 解散；解雇|
extract|ex-tract|ɪkˈstrækt|v. 提取；拔出|
subtract|sub-tract|səbˈtrækt|v. 减去；扣除|
distract|dis-tract|dɪˈstrækt|v. 使分心|
credible|cred-ible|ˈkredəbl|adj. 可信的；可靠的|
incredible|in-cred-ible|ɪnˈkredəbl|adj. 难以置信的；惊人的|credible
express|ex-press|ɪkˈspres|v. 表达；adj. 快速的|
expression|ex-press-ion|ɪkˈspreʃn|n. 表达；表情|express
impress|im-press|ɪmˈpres|v. 给…留下深刻印象|
pressure|press-ure|ˈpreʃə/ˈpreʃər|n. 压力；压强|
form|form|fɔːm/fɔːrm|n. 形式；表格；v. 形成|
formal|form-al|ˈfɔːml/ˈfɔːrml|adj. 正式的；正规的|form
reform|re-form|rɪˈfɔːm/rɪˈfɔːrm|v. 改革；改良|form
transform|trans-form|trænsˈfɔːm/trænsˈfɔːrm|v. 改变；转换|form
inform|in-form|ɪnˈfɔːm/ɪnˈfɔːrm|v. 通知；告知|form
information|in-form-ation|ˌɪnfəˈmeɪʃn/ˌɪnfərˈmeɪʃn|n. 信息；资料|inform
"""

    val affixes: List<Affix> = AFFIXES.trim().lines().mapIndexed { i, line ->
        val (type, forms, meaning) = line.split("|")
        Affix("${i + 1}", type, forms.split("，"), meaning)
    }

    val words: List<Word> = WORDS.trim().lines().mapIndexed { i, line ->
        val f = line.split("|")
        val ph = f[2].split("/")
        Word(i + 1, f[0], f[1].split("-"), ph[0], ph.last(), f[3], f[4].ifEmpty { null })
    }

    fun word(id: Int) = words.firstOrNull { it.id == id }

    fun word(text: String) = words.firstOrNull { it.word == text }

    /** The affix a part stands for: the type its position suggests first, then any type. */
    fun affixOf(w: Word, i: Int): Affix? {
        val want = when (i) {
            0 -> "前缀"
            w.parts.lastIndex -> "后缀"
            else -> "词根"
        }
        val hits = affixes.filter { w.parts[i] in it.forms }
        return hits.firstOrNull { it.type == want } ?: hits.firstOrNull { it.type == "词根" } ?: hits.firstOrNull()
    }

    fun affixesOf(w: Word) = w.parts.indices.mapNotNull { affixOf(w, it) }

    /** First segment of a meaning, without its part of speech: "v. 检查；视察" gives "检查". */
    fun short(meaning: String) = meaning.substringAfter(". ").split("；").first()

    fun partOfSpeech(meaning: String) = when (meaning.substringBefore(". ")) {
        "v" -> "动词"
        "n" -> "名词"
        "adj" -> "形容词"
        "adv" -> "副词"
        else -> "其他"
    }
}
