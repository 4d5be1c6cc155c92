/*
 * Models a bill entry with public fields and matching accessors, built either by copying another
 * Bill or from individual values.
 */
package com.brisanex.haohansdjh.entity.bill;

public class Bill
{
    public String content;
    public long createTime;
    public String id;
    public float money;
    public int operationType;
    public String status;

    public Bill(Bill bill)
    {
        // Copying from null returns early, leaving id, content and status null and the numeric
        // fields zero.
        if (bill == null)
        {
            return;
        }
        // The copy shares the same String instances as the source, while the numeric fields are
        // copied by value.
        id = bill.id;
        content = bill.content;
        money = bill.money;
        createTime = bill.createTime;
        status = bill.status;
        operationType = bill.operationType;
    }

    public String getContent()
    {
        return content;
    }

    public long getCreateTime()
    {
        return createTime;
    }

    public String getId()
    {
        return id;
    }

    public float getMoney()
    {
        return money;
    }

    public int getOperationType()
    {
        return operationType;
    }

    public String getStatus()
    {
        return status;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public void setCreateTime(long createTime)
    {
        this.createTime = createTime;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setMoney(float money)
    {
        this.money = money;
    }

    public void setOperationType(int operationType)
    {
        this.operationType = operationType;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    /**
     * Money arrives as an int and widens to float, so 25 becomes 25.0f; ints above 16777216 can
     * round, for example 16777217 is stored as 16777216.0f. operationType is not a parameter and
     * stays 0.
     */
    public Bill(String id, String content, int money, long createTime, String status)
    {
        this.id = id;
        this.content = content;
        this.money = money;
        this.createTime = createTime;
        this.status = status;
    }
}
